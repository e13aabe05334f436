// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the patient's condition and medical history.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The patient's IBD condition (ApiService: getUsersMedicalConditionsHistory, getOperations,
 * getUserMedicalCondition, postUserMedicalCondition, updateUsersMedicalConditionHistory,
 * deleteUsersMedicalCondition). A patient has one condition: its disease and diagnosis date are
 * the patient's diagnosis (User.diagnoses, which registration also sets); the extents, behaviours,
 * note and operations recorded for it are kept here.
 */
public final class ConditionApi {

    /** What the store holds for a patient's condition, in plain Java types (for tests). */
    public record Record(String disease, String dateDiagnosed, List<String> extents, List<String> behaviours,
                         List<String> operations) {
    }

    /** An operation the patient had: a type of the condition's operations and its date. */
    private record Surgery(int id, int operationId, String date) {
    }

    private static final class History {
        String note;
        List<Integer> extents = new ArrayList<>();
        List<Integer> behaviours = new ArrayList<>();
        List<Surgery> operations = new ArrayList<>();
    }

    private static ConditionApi current;
    private final Store store;
    private final Map<User, History> histories = new HashMap<>();
    private int nextOperationId = 1;

    private ConditionApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        ConditionApi api = new ConditionApi(store);
        current = api;
        router.get("/api/v2/diseases/{conditionID}", api::disease)
                .get("/api/v2/diseases/{conditionID}/operations", api::operations)
                .get("/api/v2/user/{userID}/disease", api::condition)
                .post("/api/v2/user/{userID}/diseases", api::create)
                .put("/api/v2/user/{userID}/diseases/{conditionID}", api::update)
                .delete("/api/v2/user/{userID}/diseases/{conditionID}", api::delete);
    }

    /** The condition the store holds for the account with this e-mail, or null. */
    public static Record recordOf(String email) {
        ConditionApi api = current;
        synchronized (api.store) {
            User user = api.store.userByEmail(email);
            User.Diagnosis diagnosis = user == null ? null : diagnosis(user);
            if (diagnosis == null) return null;
            JsonObject disease = api.store.reference.disease(diagnosis.diseaseId());
            History h = api.history(user);
            return new Record(disease.get("name").getAsString(), diagnosis.dateDiagnosed(),
                    names(disease, "extents", h.extents), names(disease, "behaviours", h.behaviours),
                    h.operations.stream().map(s -> name(disease, "operations", s.operationId()) + " " + s.date()).toList());
        }
    }

    /**
     * Records a condition for the account with this e-mail straight in the store (as registration
     * does with the diagnosis the patient gives), for tests that start from a recorded condition.
     */
    public static void record(String email, int diseaseId, String dateDiagnosed) {
        ConditionApi api = current;
        synchronized (api.store) {
            User user = api.store.userByEmail(email);
            user.diagnoses.clear();
            user.diagnoses.add(new User.Diagnosis(diseaseId, dateDiagnosed));
            api.histories.remove(user);
        }
    }

    /** Lines describing the patient's condition, for the medical summary; none without one. */
    static List<String> summary(User user) {
        List<String> lines = new ArrayList<>();
        User.Diagnosis diagnosis = diagnosis(user);
        if (diagnosis == null) return lines;
        JsonObject disease = current.store.reference.disease(diagnosis.diseaseId());
        History h = current.history(user);
        lines.add("Condition: " + disease.get("name").getAsString()
                + (diagnosis.dateDiagnosed() == null ? "" : ", diagnosed " + diagnosis.dateDiagnosed()));
        if (!h.extents.isEmpty()) lines.add("Extent: " + String.join(", ", names(disease, "extents", h.extents)));
        if (!h.behaviours.isEmpty()) lines.add("Behaviour: " + String.join(", ", names(disease, "behaviours", h.behaviours)));
        for (Surgery s : h.operations) lines.add("Operation: " + name(disease, "operations", s.operationId()) + ", " + s.date());
        return lines;
    }

    /** Answer: ConditionDataResponse {"data": {id, name, extents: {data}, behaviours: {data}, operations: {data}}}. */
    private Reply disease(Request request) {
        JsonObject source = knownDisease(request.path("conditionID"));
        JsonObject d = new JsonObject();
        d.addProperty("id", source.get("id").getAsString());
        d.add("name", source.get("name"));
        for (String key : new String[]{"extents", "behaviours", "operations"})
            d.add(key, Views.envelope(source.getAsJsonArray(key).deepCopy()));
        return Reply.data(d);
    }

    /** Answer: ConditionOperationListDataResponse {"data": [{id, name}]}, the condition's operation types. */
    private Reply operations(Request request) {
        return Reply.data(knownDisease(request.path("conditionID")).getAsJsonArray("operations").deepCopy());
    }

    /**
     * Answer: UserMedicalConditionHistoryDataResponse {"data": history}; 404 when the patient has
     * recorded no condition (the app takes a failed request as "no condition").
     */
    private Reply condition(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject history = view(user);
        if (history == null) throw ApiError.notFound("Condition");
        return Reply.data(history);
    }

    /** Body: UpdateUsersMedicalConditionAPIObject. Records the patient's condition, in place of any earlier one. */
    private Reply create(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject body = request.json();
        String diseaseId = Fields.required(Fields.text(body, "disease_id"), "disease_id");
        JsonObject disease = store.reference.disease(Fields.integer(body, "disease_id"));
        if (disease == null) throw ApiError.invalid("disease_id", "The selected disease id is invalid.");
        String date = Fields.pastDate(Fields.required(Fields.text(body, "date_diagnosed"), "date_diagnosed"), "date_diagnosed");
        History h = read(body, disease, new History());
        user.diagnoses.clear();
        user.diagnoses.add(new User.Diagnosis(Integer.parseInt(diseaseId), date));
        histories.put(user, h);
        return Reply.data(201, view(user));
    }

    /**
     * Body: UpdateUsersMedicalConditionAPIObject. A date, note, extents or behaviours left out or
     * sent empty keep the recorded ones: the health record saves an added operation with note "",
     * extents [] and behaviours [], as it never holds the answers.
     */
    private Reply update(Request request) {
        User user = store.pathUser(request, "userID");
        User.Diagnosis diagnosis = ownCondition(user, request);
        JsonObject body = request.json();
        JsonObject disease = store.reference.disease(diagnosis.diseaseId());
        String date = Fields.text(body, "date_diagnosed");
        History h = read(body, disease, history(user));
        user.diagnoses.clear();
        user.diagnoses.add(new User.Diagnosis(diagnosis.diseaseId(),
                date == null || date.isEmpty() ? diagnosis.dateDiagnosed() : Fields.pastDate(date, "date_diagnosed")));
        histories.put(user, h);
        return Reply.data(view(user));
    }

    private Reply delete(Request request) {
        User user = store.pathUser(request, "userID");
        ownCondition(user, request);
        user.diagnoses.clear();
        histories.remove(user);
        return Reply.message("The condition has been deleted.");
    }

    private User.Diagnosis ownCondition(User user, Request request) {
        User.Diagnosis diagnosis = diagnosis(user);
        if (diagnosis == null || !String.valueOf(diagnosis.diseaseId()).equals(request.path("conditionID")))
            throw ApiError.notFound("Condition");
        return diagnosis;
    }

    /** Reads note, extents, behaviours and user_operations into h, checking each against the disease. */
    private History read(JsonObject body, JsonObject disease, History h) {
        History next = new History();
        next.note = given(body, "note") ? Fields.text(body, "note") : h.note;
        next.extents = given(body, "extents") ? ids(body, "extents", disease) : h.extents;
        next.behaviours = given(body, "behaviours") ? ids(body, "behaviours", disease) : h.behaviours;
        if (!Fields.present(body, "user_operations")) {
            next.operations = h.operations;
            return next;
        }
        for (JsonElement e : body.getAsJsonArray("user_operations")) {
            JsonObject op = e.getAsJsonObject();
            Integer type = Fields.integer(op, "operation_id");
            if (type == null || ReferenceData.byId(disease.getAsJsonArray("operations"), type) == null)
                throw ApiError.invalid("user_operations", "The selected operation is invalid.");
            String date = Fields.required(Fields.text(op, "operation_date"), "operation_date").replace('/', '-');
            Integer id = Fields.integer(op, "id");
            next.operations.add(new Surgery(id == null ? nextOperationId++ : id, type, Fields.pastDate(date, "operation_date")));
        }
        return next;
    }

    /** Whether the body holds the field with something in it (not null, "" or []). */
    private static boolean given(JsonObject body, String key) {
        if (!Fields.present(body, key)) return false;
        JsonElement e = body.get(key);
        return e.isJsonArray() ? !e.getAsJsonArray().isEmpty() : !Fields.text(body, key).isEmpty();
    }

    private static List<Integer> ids(JsonObject body, String key, JsonObject disease) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray(key)) {
            int id;
            try {
                id = Integer.parseInt(e.getAsString().trim());
            } catch (NumberFormatException ex) {
                throw ApiError.invalid(key, "The selected " + key + " are invalid.");
            }
            if (ReferenceData.byId(disease.getAsJsonArray(key), id) == null)
                throw ApiError.invalid(key, "The selected " + key + " are invalid.");
            if (!ids.contains(id)) ids.add(id);
        }
        return ids;
    }

    /** The patient's condition as UserMedicalConditionHistory reads it, or null. */
    private JsonObject view(User user) {
        User.Diagnosis diagnosis = diagnosis(user);
        if (diagnosis == null) return null;
        JsonObject disease = store.reference.disease(diagnosis.diseaseId());
        History h = history(user);
        JsonObject v = new JsonObject();
        v.addProperty("id", user.id);
        v.addProperty("date_diagnosed", diagnosis.dateDiagnosed());
        v.addProperty("note", h.note);
        JsonObject d = new JsonObject();
        d.addProperty("id", disease.get("id").getAsString());
        d.add("name", disease.get("name"));
        v.add("disease", d);
        v.add("disease_extents", answers(disease, "extents", "disease_extent", h.extents));
        v.add("disease_behaviours", answers(disease, "behaviours", "disease_behaviour", h.behaviours));
        JsonArray operations = new JsonArray();
        for (Surgery s : h.operations) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(s.id()));
            o.addProperty("operation_id", String.valueOf(s.operationId()));
            o.addProperty("disease_id", disease.get("id").getAsString());
            o.addProperty("operation_date", s.date());
            String name = name(disease, "operations", s.operationId());
            o.addProperty("name", name);
            JsonObject operation = new JsonObject();
            operation.addProperty("name", name);
            o.add("operation", operation);
            o.addProperty("is_fhir", false);
            operations.add(o);
        }
        v.add("operations", operations);
        return v;
    }

    private static JsonArray answers(JsonObject disease, String list, String key, List<Integer> ids) {
        JsonArray answers = new JsonArray();
        for (int id : ids) {
            JsonObject a = new JsonObject();
            a.add(key, ReferenceData.byId(disease.getAsJsonArray(list), id).deepCopy());
            answers.add(a);
        }
        return answers;
    }

    private JsonObject knownDisease(String id) {
        try {
            JsonObject disease = store.reference.disease(Integer.parseInt(id));
            if (disease != null) return disease;
        } catch (NumberFormatException ignored) {
            // not a disease id
        }
        throw ApiError.notFound("Disease");
    }

    private History history(User user) {
        return histories.getOrDefault(user, new History());
    }

    private static User.Diagnosis diagnosis(User user) {
        return user.diagnoses.isEmpty() ? null : user.diagnoses.get(user.diagnoses.size() - 1);
    }

    private static List<String> names(JsonObject disease, String list, List<Integer> ids) {
        return ids.stream().map(id -> name(disease, list, id)).toList();
    }

    private static String name(JsonObject disease, String list, int id) {
        JsonObject item = ReferenceData.byId(disease.getAsJsonArray(list), id);
        return item == null ? String.valueOf(id) : item.get("name").getAsString();
    }
}
