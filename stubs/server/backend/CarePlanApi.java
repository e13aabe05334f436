// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the patient's care plan: the tasks due today and
// what the patient does with each.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Care plans (ApiService: getTodayCarePlan, putCarePlanAction). A clinical team gives a patient a
 * plan of data/care-plans.json (there is no clinicians' endpoint here: {@link #give} does it for
 * tests); each of its steps becomes a task of the patient, due the plan's day after it was given.
 */
public final class CarePlanApi {
    private static final List<String> PATIENT_STATUSES = List.of("done", "dismissed", "unable_to_complete");

    /** One task of a patient. */
    private static final class Task {
        final int id;
        final User user;
        final JsonObject step;
        LocalDate due;
        /** incomplete, delayed, done, dismissed or unable_to_complete; overdue is computed. */
        String status = "incomplete";
        String message;
        String messageDate;

        Task(int id, User user, JsonObject step, LocalDate due) {
            this.id = id;
            this.user = user;
            this.step = step;
            this.due = due;
        }
    }

    private final Store store;
    private final Map<User, List<Task>> tasks = new HashMap<>();
    private int nextId = 1;
    private static CarePlanApi running;

    private CarePlanApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        CarePlanApi api = new CarePlanApi(store);
        running = api;
        router.get("/api/v2/user/{userID}/care-plan/today-steps", api::today)
                .put("/api/v2/care-plans/action-type-user-action/{id}", api::act);
    }

    /** For tests, as the clinical team: gives the patient with this e-mail the care plan with this id, from today. */
    public static void give(String email, int planId) {
        synchronized (running.store) {
            User user = running.store.userByEmail(email);
            JsonObject plan = ReferenceData.byId(running.store.reference.list("care-plans", "care_plans"), planId);
            for (JsonElement e : plan.getAsJsonArray("steps")) {
                JsonObject step = e.getAsJsonObject();
                running.tasks.computeIfAbsent(user, u -> new ArrayList<>())
                        .add(new Task(running.nextId++, user, step, LocalDate.now().plusDays(step.get("day").getAsInt())));
            }
        }
    }

    /** For tests: "task label:status" of each task of the patient with this e-mail. */
    public static List<String> tasksOf(String email) {
        synchronized (running.store) {
            List<String> list = new ArrayList<>();
            for (Task t : running.tasks.getOrDefault(running.store.userByEmail(email), List.of()))
                list.add(t.step.getAsJsonObject("properties").get("task_label").getAsString() + ":" + status(t));
            return list;
        }
    }

    /**
     * Answer: CarePlanData {"data": [step]}: the tasks due by today that the patient has not done
     * or dismissed, earliest due first (those past their day are overdue).
     */
    private Reply today(Request request) {
        User user = store.pathUser(request, "userID");
        JsonArray list = new JsonArray();
        tasks.getOrDefault(user, List.of()).stream()
                .filter(t -> !t.due.isAfter(LocalDate.now()) && !t.status.equals("done") && !t.status.equals("dismissed"))
                .sorted((a, b) -> a.due.compareTo(b.due))
                .forEach(t -> list.add(view(t)));
        return Reply.data(list);
    }

    /**
     * Body: CarePlanStatusPost {status, data: {message, ...}, is_delayed_by_patient}. "Remind me
     * tomorrow" (is_delayed_by_patient) moves the task to tomorrow, once; otherwise the patient
     * marks it done, dismissed, or unable to complete, which needs the problem in data.message.
     * Answer: CarePlanSavedActionData {"data": step}.
     */
    private Reply act(Request request) {
        User user = store.user(request);
        Task task = null;
        for (Task t : tasks.getOrDefault(user, List.of())) if (String.valueOf(t.id).equals(request.path("id"))) task = t;
        if (task == null) throw ApiError.notFound("Care plan action");
        JsonObject body = request.json();
        if (Boolean.TRUE.equals(Fields.bool(body, "is_delayed_by_patient"))) {
            if (task.status.equals("delayed")) throw ApiError.invalid("is_delayed_by_patient", "This task has already been delayed once.");
            task.status = "delayed";
            task.due = LocalDate.now().plusDays(1);
            return Reply.data(view(task));
        }
        String status = Fields.required(Fields.text(body, "status"), "status");
        if (!PATIENT_STATUSES.contains(status)) throw ApiError.invalid("status", "The selected status is invalid.");
        if (status.equals("unable_to_complete")) {
            JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
            task.message = Fields.required(Fields.text(data, "message"), "message");
            task.messageDate = Store.now();
        }
        task.status = status;
        return Reply.data(view(task));
    }

    private static String status(Task t) {
        return t.status.equals("incomplete") && t.due.isBefore(LocalDate.now()) ? "overdue" : t.status;
    }

    /** A task as CarePlanStep reads it. */
    private static JsonObject view(Task t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        JsonObject data = null;
        if (t.message != null) {
            data = new JsonObject();
            data.addProperty("message", t.message);
            data.addProperty("date", t.messageDate);
        }
        o.add("data", data);
        o.addProperty("due_date", t.due.toString());
        o.addProperty("status", status(t));
        JsonObject action = new JsonObject();
        action.add("id", t.step.get("id"));
        action.add("properties", t.step.get("properties").deepCopy());
        action.add("action_type", t.step.get("action_type").deepCopy());
        o.add("care_plan_step_action", action);
        return o;
    }
}
