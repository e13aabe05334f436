// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file keeps the feedback patients send about the app.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app feedback (ApiService: createFeedback). Each patient's feedback is kept in the order
 * given: the score (the star chosen, 0 to 4), what they wrote, the device and where they gave it
 * from.
 */
public final class FeedbackApi {
    /** One piece of feedback as the store holds it. */
    public record Feedback(int score, String description, String device, String from, String createdAt) {
    }

    private static FeedbackApi current;

    private final Store store;
    private final Map<User, List<Feedback>> feedback = new HashMap<>();

    private FeedbackApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        FeedbackApi api = new FeedbackApi(store);
        current = api;
        router.post("/api/v2/user/{userID}/feedback", api::create);
    }

    /** Body: FeedbackPost {score, description, device, from}. Answer: {"data": FeedbackPost}. */
    private Reply create(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject body = request.json();
        Integer score = Fields.integer(body, "score");
        if (score == null) throw ApiError.invalid("score", "The score field is required.");
        if (score < 0 || score > 4) throw ApiError.invalid("score", "The score must be between 0 and 4.");
        String description = Fields.text(body, "description");
        String device = Fields.required(Fields.text(body, "device"), "device");
        Feedback given = new Feedback(score, description == null || description.isEmpty() ? null : description,
                device, Fields.text(body, "from"), Store.now());
        feedback.computeIfAbsent(user, u -> new ArrayList<>()).add(given);
        JsonObject data = new JsonObject();
        data.addProperty("score", given.score());
        data.addProperty("device", given.device());
        data.addProperty("description", given.description());
        data.addProperty("from", given.from());
        return Reply.data(201, data);
    }

    /** The feedback the account with this e-mail has given, oldest first. */
    public static List<Feedback> of(String email) {
        synchronized (current.store) {
            User user = current.store.userByEmail(email);
            return user == null ? List.of() : List.copyOf(current.feedback.getOrDefault(user, List.of()));
        }
    }
}
