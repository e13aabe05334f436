// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the medicine search, the repeat options, a patient's
// medications and the taken / not taken answers to medication reminders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ApiService: getMedications, getFrequnciesIntervel, getAllMedications, addMedication,
 * updateMedication; ApiNotifyService: createMedicationAction. A medication is kept as the app
 * sends it (DataTypes/Medication/Medication: camelCase keys such as startDate, medicationReminders,
 * frequencyIntervalID), with the id and user_id the server gives it.
 */
public final class MedicationApi {
    private static final int SEARCH_PAGE_SIZE = 20;
    /** The running server's instance, for the test accessors below. */
    private static MedicationApi current;

    private final Store store;
    private final Map<User, List<JsonObject>> medications = new HashMap<>();
    private final Map<User, List<JsonObject>> adherence = new HashMap<>();
    private int nextMedicationId = 1;
    private int nextAdherenceId = 1;

    private MedicationApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        MedicationApi api = new MedicationApi(store);
        current = api;
        router.get("/api/v2/medications", api::search)
                .get("/api/v2/medication-frequencies", api::frequencies)
                .get("/api/v2/user/{userID}/medications", api::list)
                .post("/api/v2/user/{userID}/medications/adherence", api::adherence)
                .post("/api/v2/user/{userID}/medications", api::add)
                .put("/api/v2/user/{userID}/medications/{medicationID}", api::update);
    }

    /**
     * Query: q (part of the name, any case), page (from 1), limit, sort=name. Answer:
     * MedicationListData {"data": [{id, name, unit}], "meta": {"pagination": ...}}.
     */
    private Reply search(Request request) {
        store.user(request);
        String q = request.query("q") == null ? "" : request.query("q").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.reference.list("medications", "medications")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)) found.add(m);
        }
        if ("name".equals(request.query("sort")))
            found.sort(Comparator.comparing(m -> m.get("name").getAsString().toLowerCase(Locale.ROOT)));
        int limit = positive(request.query("limit"), SEARCH_PAGE_SIZE);
        int pages = Math.max(1, (found.size() + limit - 1) / limit);
        int page = Math.min(positive(request.query("page"), 1), pages);
        JsonArray data = new JsonArray();
        for (JsonObject m : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit)))
            data.add(m.deepCopy());
        JsonObject body = Views.envelope(data);
        body.add("meta", Views.pagination(page, pages));
        return new Reply(200, body);
    }

    /** Answer: MedicationFrequencyIntervelsdata {"data": [{id, name}]}. */
    private Reply frequencies(Request request) {
        return Reply.data(store.reference.list("medication-frequencies", "frequencies").deepCopy());
    }

    /**
     * Query: includeStopped=1 lists stopped medications (active 2) too. Answer: RawMedicationListData
     * {"data": [medication]}, oldest first.
     */
    private Reply list(Request request) {
        User user = store.pathUser(request, "userID");
        boolean includeStopped = "1".equals(request.query("includeStopped"));
        JsonArray data = new JsonArray();
        for (JsonObject m : medicationsOf(user))
            if (includeStopped || m.get("active").getAsInt() == 1) data.add(m.deepCopy());
        return Reply.data(data);
    }

    /** Body: Medication. Answer: MedicationData {"data": the medication as stored}. */
    private Reply add(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject medication = checked(request.json());
        medication.addProperty("id", nextMedicationId++);
        medication.addProperty("user_id", String.valueOf(user.id));
        medicationsOf(user).add(medication);
        return Reply.data(medication.deepCopy());
    }

    /**
     * Body: Medication, the whole of it (the app also stops a medication this way, with active 2,
     * stoppedDate and stop_reason, and restarts it with active 1). Answer: MedicationData.
     */
    private Reply update(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject old = find(user, request.path("medicationID"));
        JsonObject medication = checked(request.json());
        medication.add("id", old.get("id"));
        medication.add("user_id", old.get("user_id"));
        List<JsonObject> list = medicationsOf(user);
        list.set(list.indexOf(old), medication);
        return Reply.data(medication.deepCopy());
    }

    /**
     * Body: Medication_post_adherence {"data": [{user_medication_id, taken, user_notified_at,
     * user_actioned_at}]}: the patient's answers to one reminder. Answer:
     * AdherenceNotificationMedicationResponse {"data": [the answers as recorded, with their ids]}.
     */
    private Reply adherence(Request request) {
        User user = store.pathUser(request, "userID");
        JsonElement answers = request.json().get("data");
        if (answers == null || !answers.isJsonArray()) throw ApiError.invalid("data", "The data field must be a list.");
        List<JsonObject> recorded = new ArrayList<>();
        for (JsonElement e : answers.getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject();
            Integer medicationId = Fields.integer(answer, "user_medication_id");
            if (medicationId == null) throw ApiError.invalid("user_medication_id", "The user medication id field is required.");
            find(user, String.valueOf(medicationId));
            Boolean taken = Fields.bool(answer, "taken");
            if (taken == null) throw ApiError.invalid("taken", "The taken field is required.");
            JsonObject record = new JsonObject();
            record.addProperty("id", nextAdherenceId++);
            record.addProperty("user_medication_id", medicationId);
            record.addProperty("taken", taken);
            record.addProperty("user_notified_at", Fields.required(Fields.text(answer, "user_notified_at"), "user_notified_at"));
            record.addProperty("user_actioned_at", Fields.required(Fields.text(answer, "user_actioned_at"), "user_actioned_at"));
            recorded.add(record);
        }
        adherence.computeIfAbsent(user, u -> new ArrayList<>()).addAll(recorded);
        JsonArray data = new JsonArray();
        recorded.forEach(r -> data.add(r.deepCopy()));
        return Reply.data(data);
    }

    /** A copy of the body once the fields every medication needs are there: 422 otherwise. */
    private static JsonObject checked(JsonObject body) {
        Fields.required(Fields.text(body, "name"), "name");
        Double dosage = Fields.number(body, "dosage");
        if (dosage == null || dosage <= 0) throw ApiError.invalid("dosage", "The dosage must be greater than 0.");
        Fields.required(Fields.text(body, "unit"), "unit");
        Integer frequency = Fields.integer(body, "frequency");
        if (frequency == null || frequency < 1) throw ApiError.invalid("frequency", "The frequency must be at least 1.");
        Fields.required(Fields.text(body, "startDate"), "startDate");
        Integer active = Fields.integer(body, "active");
        if (active == null || (active != 1 && active != 2)) throw ApiError.invalid("active", "The active field must be 1 or 2.");
        return body.deepCopy();
    }

    private List<JsonObject> medicationsOf(User user) {
        return medications.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private JsonObject find(User user, String id) {
        for (JsonObject m : medicationsOf(user))
            if (m.get("id").getAsString().equals(id)) return m;
        throw ApiError.notFound("Medication");
    }

    private static int positive(String value, int otherwise) {
        try {
            int n = Integer.parseInt(value);
            return n > 0 ? n : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** For tests: the medications the running server holds for this account, as JSON text ("[]" for none). */
    public static String medications(String email) {
        return read(email, current.medications);
    }

    /** For tests: the taken / not taken answers the running server holds for this account, as JSON text. */
    public static String adherence(String email) {
        return read(email, current.adherence);
    }

    private static String read(String email, Map<User, List<JsonObject>> map) {
        synchronized (current.store) {
            JsonArray list = new JsonArray();
            User user = current.store.userByEmail(email);
            if (user != null) map.getOrDefault(user, List.of()).forEach(o -> list.add(o.deepCopy()));
            return list.toString();
        }
    }
}
