// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the flare checklist: whether to offer it, and the
// flare records the patient sends at its end.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The flare checklist (ApiService: getFlareChecklistTrigger, postFlareRecord). Its setting and
 * questionnaire are in data/flare-checklist.json; the records are kept per patient.
 */
public final class FlareApi {
    /** The instance the running server answers with, for {@link #records(String)}. */
    private static FlareApi running;

    /** One flare record as sent (FlareRecordPost), with what the server made of it. */
    record FlareRecord(int id, Instant at, JsonObject answers, int score, String outcome) {
    }

    private final Store store;
    private final Map<User, List<FlareRecord>> records = new HashMap<>();
    private int nextId = 1;

    private FlareApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        FlareApi api = new FlareApi(store);
        running = api;
        router.get("/api/v2/flare-checklist/trigger", api::trigger)
                .post("/api/v2/flare-checklist/{userID}/trigger", api::record);
    }

    private JsonObject data() {
        return store.reference.file("flare-checklist");
    }

    /**
     * Answer: FlareChecklistTriggerResponse {prom, setting, should_trigger, has_recent_das_prom,
     * message, show_flare} (no envelope). The prom is the disease-activity questionnaire asked for
     * the patient's condition (PromApi), null for a patient who has recorded none. A patient who answered a disease-activity questionnaire
     * (PromApi: HBI, SSCAI) within follow_up_days and has made no flare record since has a recent
     * disease-activity PROM: the app then asks whether the symptoms got better or worse. The
     * checklist is offered while the setting is
     * enabled and the patient has made no record for repeat_after_days, or has such a follow-up
     * due.
     */
    private Reply trigger(Request request) {
        User user = store.user(request);
        JsonObject data = data();
        List<FlareRecord> list = records.getOrDefault(user, List.of());
        FlareRecord last = list.isEmpty() ? null : list.get(list.size() - 1);
        Instant now = Instant.now();
        Instant das = PromApi.lastDiseaseActivityProm(user);
        boolean recentDasProm = das != null && das.isAfter(now.minus(Duration.ofDays(data.get("follow_up_days").getAsInt())))
                && (last == null || last.at().isBefore(das));
        boolean due = last == null || last.at().isBefore(now.minus(Duration.ofDays(data.get("repeat_after_days").getAsInt())));
        boolean show = data.getAsJsonObject("setting").get("enabled").getAsInt() == 1 && (due || recentDasProm);
        JsonObject reply = new JsonObject();
        Integer promId = PromApi.diseaseActivityProm(user);
        JsonObject prom = promId == null ? null : ReferenceData.byId(data.getAsJsonArray("proms"), promId);
        reply.add("prom", prom == null ? JsonNull.INSTANCE : prom.deepCopy());
        reply.add("setting", data.getAsJsonObject("setting").deepCopy());
        reply.addProperty("should_trigger", show);
        reply.addProperty("has_recent_das_prom", recentDasProm);
        reply.addProperty("message", recentDasProm ? "Tell us how your symptoms have changed since your last flare check."
                : show ? "It is time for your flare check." : "You have done your flare check; it is offered again after "
                + data.get("repeat_after_days").getAsInt() + " days.");
        reply.addProperty("show_flare", show);
        return new Reply(200, reply);
    }

    /**
     * Body: FlareRecordPost (the symptoms ticked, flare_count_last_year 0-3, symptom_duration,
     * triggers). Keeps the record and scores it with the checklist's weights: a follow-up that
     * carries no symptoms of its own is scored with those of the record it follows. Answer:
     * FlareRecordResponse {success, message (the outcome's advice), outcome (high, moderate or
     * low against the setting's thresholds), flare_record_id}.
     */
    private Reply record(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject body = request.json();
        Integer count = Fields.integer(body, "flare_count_last_year");
        if (count != null && (count < 0 || count > 3))
            throw ApiError.invalid("flare_count_last_year", "The flare count last year must be between 0 and 3 (3 meaning three or more).");
        if (Fields.present(body, "triggers") && !body.get("triggers").isJsonArray())
            throw ApiError.invalid("triggers", "The triggers must be a list.");
        List<FlareRecord> list = records.computeIfAbsent(user, u -> new ArrayList<>());
        JsonObject data = data();
        int score = score(body, data);
        if (score == 0 && !list.isEmpty()) score = list.get(list.size() - 1).score();
        JsonObject setting = data.getAsJsonObject("setting");
        String outcome = score >= setting.get("high_threshold").getAsInt() ? "high"
                : score >= setting.get("low_threshold").getAsInt() ? "moderate" : "low";
        FlareRecord saved = new FlareRecord(nextId++, Instant.now(), body.deepCopy(), score, outcome);
        list.add(saved);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("message", data.getAsJsonObject("outcomes").get(outcome).getAsString());
        reply.addProperty("outcome", outcome);
        reply.addProperty("flare_record_id", saved.id());
        return new Reply(200, reply);
    }

    private static int score(JsonObject body, JsonObject data) {
        int score = 0;
        for (Map.Entry<String, JsonElement> weight : data.getAsJsonObject("symptom_weights").entrySet())
            if (Boolean.TRUE.equals(Fields.bool(body, weight.getKey()))) score += weight.getValue().getAsInt();
        Integer count = Fields.integer(body, "flare_count_last_year");
        JsonArray countScores = data.getAsJsonArray("flare_count_scores");
        return score + (count == null ? 0 : countScores.get(count).getAsInt());
    }

    /**
     * What the running server holds for the patient with this e-mail: each flare record as sent,
     * oldest first, with its "id", "outcome" and "score", as JSON text (plain Java types, which
     * code in a Robolectric sandbox can read).
     */
    public static List<String> records(String email) {
        synchronized (running.store) {
            List<String> result = new ArrayList<>();
            User user = running.store.userByEmail(email);
            for (FlareRecord r : running.records.getOrDefault(user, List.of())) {
                JsonObject o = r.answers().deepCopy();
                o.addProperty("id", r.id());
                o.addProperty("outcome", r.outcome());
                o.addProperty("score", r.score());
                result.add(o.toString());
            }
            return result;
        }
    }
}
