// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the messages a patient writes to their hospital's team.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writing to the care team (ApiService: getMessage, postMessage): the subjects of
 * data/message-subjects.json, and each message a patient sends, kept with the hospital whose team
 * it goes to.
 */
public final class MessageTeamApi {

    /** One message a patient sent: its subject, its text and the hospital whose team it went to. */
    public record Sent(String subject, String body, String hospital) {
    }

    private final Store store;
    private final Map<User, List<Sent>> sent = new HashMap<>();
    private int nextId = 1;
    private static MessageTeamApi running;

    private MessageTeamApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        MessageTeamApi api = new MessageTeamApi(store);
        running = api;
        router.get("/api/v2/message-subjects", api::subjects)
                .post("/api/v2/user/{userID}/messages", api::send);
    }

    /** For tests: the messages the patient with this e-mail has sent, oldest first. */
    public static List<Sent> sentBy(String email) {
        synchronized (running.store) {
            return new ArrayList<>(running.sent.getOrDefault(running.store.userByEmail(email), List.of()));
        }
    }

    /** Answer: MessageData {"data": [{id, subject}]}; the call asks for all (limit=-1). */
    private Reply subjects(Request request) {
        store.user(request);
        return Reply.data(store.reference.list("message-subjects", "subjects").deepCopy());
    }

    /**
     * Body: MessagePost {id (the subject's), description (its text), body}. The message goes to the
     * team of the patient's hospital. Answer: {"data": {id, subject, body, hospital_id, created_at}}.
     */
    private Reply send(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject body = request.json();
        Integer subjectId = Fields.integer(body, "id");
        JsonObject subject = subjectId == null ? null : ReferenceData.byId(store.reference.list("message-subjects", "subjects"), subjectId);
        if (subject == null) throw ApiError.invalid("id", "The selected subject is invalid.");
        String text = Fields.required(Fields.text(body, "body"), "body");
        if (user.hospitalId == null) throw ApiError.invalid("hospital_id", "Choose your hospital before writing to its team.");
        String hospital = store.reference.hospital(user.hospitalId).get("name").getAsString();
        sent.computeIfAbsent(user, u -> new ArrayList<>()).add(new Sent(subject.get("subject").getAsString(), text, hospital));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", nextId++);
        answer.add("subject", subject.get("subject"));
        answer.addProperty("body", text);
        answer.addProperty("hospital_id", user.hospitalId);
        answer.addProperty("created_at", Store.now());
        return Reply.data(201, answer);
    }
}
