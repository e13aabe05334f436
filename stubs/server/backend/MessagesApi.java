// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the patient's inbox: the messages the care team sends.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * The messages a patient's care team sends (each also pushed to the patient's devices), read,
 * starred and counted by the app (ApiService: getAllMessages, getStarredMessages,
 * getUnreadMessageCount, markMessagesAsRead, starMessage).
 */
final class MessagesApi {
    private static final int PAGE_SIZE = 20;
    private static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    /** The inbox of each server's store, for the clinician's side ({@link #send}). */
    private static final Map<Store, MessagesApi> BY_STORE = new WeakHashMap<>();

    /** One message as the patient received it. */
    private static final class Message {
        int id;
        String title;
        String body;
        String senderFirstName;
        String senderLastName;
        String createdAt;
        /** A link the message points to, the text its button shows, and the questionnaires (proms.json ids) it asks for. */
        String url;
        String urlTitle;
        List<Integer> requestedProms;
        boolean read;
        boolean starred;
    }

    private final Store store;
    private final Map<User, List<Message>> inboxes = new HashMap<>();
    private int nextId = 1;

    private MessagesApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        MessagesApi api = new MessagesApi(store);
        synchronized (BY_STORE) {
            BY_STORE.put(store, api);
        }
        String base = "/api/v2/user/{userID}/push-notifications";
        router.get(base, request -> api.page(request, m -> true))
                .get(base + "/starred", request -> api.page(request, m -> m.starred))
                .get(base + "/unread-messages-count", api::unreadCount)
                .post(base + "/mark-as-read", api::markAsRead)
                .post(base + "/{pushNotificationID}/star/{starvalue}", api::star);
    }

    /**
     * A member of a hospital's team sends a message to the patient (what the clinicians' side of
     * the service does), with a link ({@code url}, shown as {@code urlTitle}) or none, and the
     * questionnaires (proms.json ids) it asks the patient to fill in: it joins the inbox unread,
     * newest first. Returns its id.
     */
    static int send(Store store, User patient, int staffId, String title, String body, String url, String urlTitle, List<Integer> promIds) {
        MessagesApi api;
        synchronized (BY_STORE) {
            api = BY_STORE.get(store);
        }
        JsonObject staff = null;
        for (JsonElement h : store.reference.hospitals())
            for (JsonElement s : h.getAsJsonObject().getAsJsonArray("staff"))
                if (s.getAsJsonObject().get("id").getAsInt() == staffId) staff = s.getAsJsonObject();
        if (staff == null) throw ApiError.notFound("Staff member");
        for (int promId : promIds)
            if (ReferenceData.byId(store.reference.list("proms", "proms"), promId) == null) throw ApiError.notFound("Questionnaire");
        Message m = new Message();
        m.id = api.nextId++;
        m.title = Fields.required(title, "title");
        m.body = Fields.required(body, "body");
        m.senderFirstName = staff.get("first_name").getAsString();
        m.senderLastName = staff.get("last_name").getAsString();
        m.url = url;
        m.urlTitle = urlTitle;
        m.requestedProms = List.copyOf(promIds);
        m.createdAt = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(CREATED_AT);
        api.inbox(patient).add(0, m);
        return m.id;
    }

    /** The patient's inbox, newest first, for tests. */
    static List<InboxMessage> inbox(Store store, User patient) {
        MessagesApi api;
        synchronized (BY_STORE) {
            api = BY_STORE.get(store);
        }
        List<InboxMessage> copy = new ArrayList<>();
        for (Message m : api.inbox(patient))
            copy.add(new InboxMessage(m.id, m.title, m.body, m.senderFirstName + " " + m.senderLastName, m.read, m.starred));
        return copy;
    }

    /** Query: page (from 1). Answer: {"data": [message], "meta": {"pagination"}}, newest first. */
    private Reply page(Request request, Predicate<Message> filter) {
        User user = store.pathUser(request, "userID");
        List<Message> chosen = new ArrayList<>();
        for (Message m : inbox(user)) if (filter.test(m)) chosen.add(m);
        int page = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
        int pages = Math.max(1, (chosen.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(chosen.size(), page * PAGE_SIZE); i++)
            data.add(view(user, chosen.get(i)));
        JsonObject answer = Views.envelope(data);
        answer.add("meta", Views.pagination(page, pages));
        return new Reply(200, answer);
    }

    /** Answer: PushNotificationMarkAsReadResponse {"data": {"id", "unread"}}. */
    private Reply unreadCount(Request request) {
        return Reply.data(count(store.pathUser(request, "userID")));
    }

    /** Body: PushNotificationReadPost {ids}; each must be one of the patient's messages. Answer: the unread count. */
    private Reply markAsRead(Request request) {
        User user = store.pathUser(request, "userID");
        JsonElement ids = request.json().get("ids");
        if (ids == null || !ids.isJsonArray()) throw ApiError.invalid("ids", "The ids field is required.");
        List<Message> marked = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) marked.add(message(user, id.getAsInt()));
        marked.forEach(m -> m.read = true);
        return Reply.data(count(user));
    }

    /** Path: the message and 1 (star) or 0 (unstar). Answer: PushNotificationStarResponse {"data": message}. */
    private Reply star(Request request) {
        User user = store.pathUser(request, "userID");
        Message m = message(user, Integer.parseInt(request.path("pushNotificationID")));
        String value = request.path("starvalue");
        if (!value.equals("0") && !value.equals("1")) throw ApiError.invalid("star", "The star value must be 0 or 1.");
        m.starred = value.equals("1");
        return Reply.data(view(user, m));
    }

    private List<Message> inbox(User user) {
        return inboxes.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private Message message(User user, int id) {
        for (Message m : inbox(user)) if (m.id == id) return m;
        throw ApiError.notFound("Message");
    }

    private JsonObject count(User user) {
        int unread = 0;
        for (Message m : inbox(user)) if (!m.read) unread++;
        JsonObject count = new JsonObject();
        count.addProperty("id", user.id);
        count.addProperty("unread", unread);
        return count;
    }

    /** A message as PushNotificationsMessagesData reads it. */
    private static JsonObject view(User user, Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("push_notification_log_id", m.id);
        o.addProperty("user_id", user.id);
        JsonArray proms = new JsonArray();
        m.requestedProms.forEach(proms::add);
        o.add("clinician_requested_proms", proms);
        o.addProperty("delivery_status", "delivered");
        o.addProperty("created_at", m.createdAt);
        o.addProperty("read", m.read);
        o.addProperty("starred", m.starred);
        JsonObject details = new JsonObject();
        details.addProperty("title", m.title);
        details.addProperty("message", m.body);
        o.add("push_notification_log", Views.envelope(details));
        o.addProperty("url", m.url);
        o.addProperty("url_title", m.urlTitle);
        JsonObject sender = new JsonObject();
        sender.addProperty("first_name", m.senderFirstName);
        sender.addProperty("last_name", m.senderLastName);
        o.add("sender", sender);
        return o;
    }
}
