// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the patient's private notes.
package backend;

import com.google.gson.JsonArray;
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

/**
 * The patient's private notes (ApiService: getAllNotes, createNotes, updateNotes, deleteNote).
 * A note has a title and a text, of which one at least must be given.
 */
final class NotesApi {
    private static final int PAGE_SIZE = 20;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    private static final Map<Store, NotesApi> BY_STORE = new WeakHashMap<>();

    private final Store store;
    private final Map<User, List<JsonObject>> notes = new HashMap<>();
    private int nextId = 1;

    private NotesApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        NotesApi api = new NotesApi(store);
        synchronized (BY_STORE) {
            BY_STORE.put(store, api);
        }
        router.get("/api/v2/user/{userID}/private-notes", api::list)
                .post("/api/v2/user/{userID}/private-notes", api::create)
                .put("/api/v2/user/{userID}/private-notes/{notesID}", api::update)
                .delete("/api/v2/user/{userID}/private-notes/{notesID}", api::delete);
    }

    /** The patient's notes, oldest first, for tests. */
    static List<Note> notes(Store store, User user) {
        NotesApi api;
        synchronized (BY_STORE) {
            api = BY_STORE.get(store);
        }
        List<Note> copy = new ArrayList<>();
        for (JsonObject n : api.notesOf(user))
            copy.add(new Note(n.get("id").getAsInt(), n.get("title").getAsString(), n.get("text").getAsString()));
        return copy;
    }

    /** Query: page (from 1). Answer: NotesResponseData {"data": [note], "meta": {"pagination"}}, newest first. */
    private Reply list(Request request) {
        List<JsonObject> mine = notesOf(store.pathUser(request, "userID"));
        int page = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
        int pages = Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<JsonObject> newestFirst = new ArrayList<>(mine);
        newestFirst.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(newestFirst.size(), page * PAGE_SIZE); i++)
            data.add(newestFirst.get(i).deepCopy());
        JsonObject answer = Views.envelope(data);
        answer.add("meta", Views.pagination(page, pages));
        return new Reply(200, answer);
    }

    /** Body: NotesPost {title, text, created_at} (written offline, so the app gives the time). Answer: NotesPostResponse. */
    private Reply create(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject body = request.json();
        JsonObject note = new JsonObject();
        note.addProperty("id", nextId++);
        note.addProperty("user_id", user.id);
        write(note, body);
        String created = Fields.text(body, "created_at");
        note.addProperty("created_at", created == null || created.isEmpty() ? now() : created);
        note.addProperty("updated_at", note.get("created_at").getAsString());
        notesOf(user).add(note);
        return Reply.data(201, note.deepCopy());
    }

    /** Body: NotesPost {title, text, updated_at}. Answer: NotesPostResponse. */
    private Reply update(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject note = note(user, request.path("notesID"));
        JsonObject body = request.json();
        write(note, body);
        String updated = Fields.text(body, "updated_at");
        note.addProperty("updated_at", updated == null || updated.isEmpty() ? now() : updated);
        return Reply.data(note.deepCopy());
    }

    /** Answer: NotesPostResponse with the deleted note. */
    private Reply delete(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject note = note(user, request.path("notesID"));
        notesOf(user).remove(note);
        return Reply.data(note);
    }

    /** Sets title and text from the body; 422 when both are empty. */
    private static void write(JsonObject note, JsonObject body) {
        String title = Fields.text(body, "title");
        String text = Fields.text(body, "text");
        if ((title == null || title.isEmpty()) && (text == null || text.isEmpty()))
            throw ApiError.invalid("text", "A note needs a title or a text.");
        note.addProperty("title", title == null ? "" : title);
        note.addProperty("text", text == null ? "" : text);
    }

    private JsonObject note(User user, String id) {
        for (JsonObject note : notesOf(user))
            if (note.get("id").getAsString().equals(id)) return note;
        throw ApiError.notFound("Note");
    }

    private List<JsonObject> notesOf(User user) {
        return notes.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(STAMP);
    }
}
