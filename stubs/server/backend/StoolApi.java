// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the stool tracker: the bowel movements a patient logs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bowel movements (ApiService: getRegisteredStools, postRegisteredStool, updateRegisteredStool).
 * The app sends the time the patient picked as "EE, dd MMM yyyy HH:mm" in the patient's own
 * time; the store keeps it as "yyyy-MM-ddTHH:mm:ss", the form the app reads back.
 */
public final class StoolApi {
    private static final List<String> BRISTOL_TYPES = List.of("NONE", "TYPE_1", "TYPE_2", "TYPE_3", "TYPE_4", "TYPE_5", "TYPE_6", "TYPE_7");
    private static final List<String> BLOOD = List.of("NONE", "VISIBLE", "JUST_BLOOD");
    private static final List<String> URGENCY = List.of("NORMAL", "HURRY", "IMMEDIATE");
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("EE, dd MMM yyyy HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter KEPT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The id of the app this server serves (the one app it has). */
    private static final int APP_ID = 1;

    private static final class Stool {
        final int id;
        final User user;
        String bristolType, color, hasBlood, urgencyLevel, notes, createdAt, updatedAt;

        Stool(int id, User user) {
            this.id = id;
            this.user = user;
        }
    }

    private final Store store;
    private final Map<User, List<Stool>> stools = new HashMap<>();
    private int nextId = 1;
    private static StoolApi running;

    private StoolApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        StoolApi api = new StoolApi(store);
        running = api;
        router.get("/api/v2/stool-tracker", api::list)
                .post("/api/v2/stool-tracker", api::create)
                .put("/api/v2/stool-tracker/{id}", api::update);
    }

    /** For tests: "created_at bristol_type has_blood urgency_level" of each movement the patient with this e-mail logged. */
    public static List<String> stoolsOf(String email) {
        synchronized (running.store) {
            List<String> list = new ArrayList<>();
            for (Stool s : running.stools.getOrDefault(running.store.userByEmail(email), List.of()))
                list.add(s.createdAt + " " + s.bristolType + " " + s.hasBlood + " " + s.urgencyLevel);
            return list;
        }
    }

    /**
     * Query: user_id (the patient's own), limit (-1 for all), from (a day or a time) and to (a
     * time; the app's "Z" suffix is read as the patient's time). Answer: StoolGetResponseData
     * {"data": [stool]}, latest first.
     */
    private Reply list(Request request) {
        User user = store.user(request);
        if (!String.valueOf(user.id).equals(request.query("user_id"))) throw ApiError.forbidden();
        String from = request.query("from");
        String to = request.query("to");
        List<Stool> found = new ArrayList<>();
        for (Stool s : stools.getOrDefault(user, List.of()))
            if ((from == null || s.createdAt.compareTo(from) >= 0) && (to == null || s.createdAt.compareTo(to.length() > 19 ? to.substring(0, 19) : to) <= 0))
                found.add(s);
        found.sort(Comparator.comparing((Stool s) -> s.createdAt).reversed());
        Integer limit = request.query("limit") == null ? null : Integer.valueOf(request.query("limit"));
        JsonArray list = new JsonArray();
        for (Stool s : found) if (limit == null || limit < 0 || list.size() < limit) list.add(view(s));
        return Reply.data(list);
    }

    /** Body: StoolRecordBody. Answer: StoolPostResponseData {"data": stool}. */
    private Reply create(Request request) {
        User user = store.user(request);
        Stool stool = new Stool(nextId++, user);
        fill(stool, request.json());
        stools.computeIfAbsent(user, u -> new ArrayList<>()).add(stool);
        return Reply.data(view(stool));
    }

    /** Body: StoolRecordBody, the patient's own movement changed. Answer: StoolPostResponseData. */
    private Reply update(Request request) {
        User user = store.user(request);
        for (Stool s : stools.getOrDefault(user, List.of()))
            if (String.valueOf(s.id).equals(request.path("id"))) {
                fill(s, request.json());
                s.updatedAt = Store.now();
                return Reply.data(view(s));
            }
        throw ApiError.notFound("Stool record");
    }

    /** Checks the body (a known Bristol type is required; blood and urgency from their lists; a past time) and sets it. */
    private static void fill(Stool stool, JsonObject body) {
        String type = Fields.required(Fields.text(body, "bristol_type"), "bristol_type");
        if (!BRISTOL_TYPES.contains(type)) throw ApiError.invalid("bristol_type", "The selected bristol type is invalid.");
        String blood = Fields.text(body, "has_blood");
        if (blood != null && !BLOOD.contains(blood)) throw ApiError.invalid("has_blood", "The selected has blood is invalid.");
        String urgency = Fields.text(body, "urgency_level");
        if (urgency != null && !URGENCY.contains(urgency)) throw ApiError.invalid("urgency_level", "The selected urgency level is invalid.");
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(Fields.required(Fields.text(body, "created_at"), "created_at"), SENT);
        } catch (DateTimeParseException e) {
            throw ApiError.invalid("created_at", "The created at is not a valid date and time.");
        }
        if (time.isAfter(LocalDateTime.now())) throw ApiError.invalid("created_at", "The created at must not be in the future.");
        stool.bristolType = type;
        stool.hasBlood = blood;
        stool.urgencyLevel = urgency;
        stool.color = Fields.text(body, "color");
        stool.notes = Fields.text(body, "notes");
        stool.createdAt = time.format(KEPT);
    }

    /** A movement as StoolEntity reads it. */
    private static JsonObject view(Stool s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("user_id", s.user.id);
        o.addProperty("app_id", APP_ID);
        o.addProperty("bristol_type", s.bristolType);
        o.addProperty("color", s.color);
        o.addProperty("has_blood", s.hasBlood);
        o.addProperty("urgency_level", s.urgencyLevel);
        o.addProperty("created_at", s.createdAt);
        o.addProperty("updated_at", s.updatedAt);
        o.addProperty("notes", s.notes);
        return o;
    }
}
