// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the calprotectin home test: the token the Calpro
// app is started with, and the results the patient brings back from it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calprotectin tests (ApiService: getCalproToken, postCalproResult, getCalproResults). Results
 * are kept per patient, in the keys of the app's CalproResult (id, dateTaken, status, data,
 * cScore, tScore, finalConcentration, overallResult, batch).
 */
public final class CalproApi {
    /** Below this final concentration (µg/g) a result is normal; from the second on, severe. */
    private static final double NORMAL_BELOW = 50, SEVERE_FROM = 200;
    private static final String[] TEXT_KEYS = {"status", "data", "cScore", "tScore", "finalConcentration", "batch"};

    /** The instance the running server answers with, for {@link #results(String)}. */
    private static CalproApi running;

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<User, String> tokens = new HashMap<>();
    private final Map<User, List<JsonObject>> results = new HashMap<>();
    private int nextId = 1;

    private CalproApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        CalproApi api = new CalproApi(store);
        running = api;
        router.get("/api/v2/calpro/authenticate", api::authenticate)
                .post("/api/v2/calpro", api::save)
                .get("/api/v2/calpro", api::list);
    }

    /** Answer: CalproToken {"token"}: a new token naming the patient to the Calpro app, which replaces the last one. */
    private Reply authenticate(Request request) {
        User user = store.user(request);
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(user, token);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        return new Reply(200, reply);
    }

    /**
     * Body: CalproResult as the Calpro app's return link gave it (dateTaken yyyy-MM-dd, not in
     * the future; finalConcentration a number when present). The server gives it an id and, from
     * the final concentration, its overall result (Normal below 50 µg/g, Moderate below 200,
     * Severe from 200); without a concentration it keeps the overall result sent. Answer:
     * CalproSavedResultData {"data": the result}.
     */
    private Reply save(Request request) {
        User user = store.user(request);
        JsonObject body = request.json();
        JsonObject result = new JsonObject();
        result.addProperty("id", nextId++);
        result.addProperty("dateTaken", Fields.pastDate(Fields.required(Fields.text(body, "dateTaken"), "dateTaken"), "dateTaken"));
        for (String key : TEXT_KEYS) result.addProperty(key, Fields.text(body, key));
        String concentration = Fields.text(body, "finalConcentration");
        String overall = Fields.text(body, "overallResult");
        if (concentration != null && !concentration.isEmpty()) {
            double value;
            try {
                value = Double.parseDouble(concentration);
            } catch (NumberFormatException e) {
                throw ApiError.invalid("finalConcentration", "The final concentration must be a number.");
            }
            overall = value < NORMAL_BELOW ? "Normal" : value < SEVERE_FROM ? "Moderate" : "Severe";
        }
        result.addProperty("overallResult", overall);
        results.computeIfAbsent(user, u -> new ArrayList<>()).add(result);
        return Reply.data(result.deepCopy());
    }

    /** Answer: CalproResultsData {"data": [the patient's results, the latest test first]}. */
    private Reply list(Request request) {
        User user = store.user(request);
        List<JsonObject> mine = new ArrayList<>(results.getOrDefault(user, List.of()));
        mine.sort((a, b) -> {
            int byDate = LocalDate.parse(b.get("dateTaken").getAsString()).compareTo(LocalDate.parse(a.get("dateTaken").getAsString()));
            return byDate != 0 ? byDate : b.get("id").getAsInt() - a.get("id").getAsInt();
        });
        JsonArray data = new JsonArray();
        mine.forEach(r -> data.add(r.deepCopy()));
        return Reply.data(data);
    }

    /** The results the running server holds for the patient with this e-mail, oldest first, as JSON text (for tests). */
    public static List<String> results(String email) {
        synchronized (running.store) {
            List<String> texts = new ArrayList<>();
            for (JsonObject r : running.results.getOrDefault(running.store.userByEmail(email), List.of())) texts.add(r.toString());
            return texts;
        }
    }
}
