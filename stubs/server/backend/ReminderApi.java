// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the patient's daily course reminder.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The daily reminder to go on with the courses (ApiService: getDtxReminder, postDtxReminder). A
 * patient has at most one: posting another replaces it.
 */
public final class ReminderApi {
    private static final Pattern TIME = Pattern.compile("^([01][0-9]|2[0-3]):[0-5][0-9]$");
    /** The running server's instance, for the test accessor below. */
    private static ReminderApi current;

    private final Store store;
    private final Map<User, JsonObject> reminders = new HashMap<>();
    private int nextId = 1;

    private ReminderApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        ReminderApi api = new ReminderApi(store);
        current = api;
        router.get("/api/v2/reminders", api::list)
                .post("/api/v2/reminders", api::save);
    }

    /** Answer: DtxReminderListData {"data": [reminder]}, empty when the patient has set none. */
    private Reply list(Request request) {
        JsonObject reminder = reminders.get(store.user(request));
        JsonArray data = new JsonArray();
        if (reminder != null) data.add(reminder.deepCopy());
        return Reply.data(data);
    }

    /**
     * Body: DtxReminder {"active": bool, "notification_id": text or null, "time": "HH:mm"}. Answer:
     * DtxReminderSingleObjectData {"data": the reminder as stored}.
     */
    private Reply save(Request request) {
        User user = store.user(request);
        JsonObject body = request.json();
        Boolean active = Fields.bool(body, "active");
        if (active == null) throw ApiError.invalid("active", "The active field is required.");
        String time = Fields.required(Fields.text(body, "time"), "time");
        if (!TIME.matcher(time).matches()) throw ApiError.invalid("time", "The time must be in the form HH:mm.");
        JsonObject old = reminders.get(user);
        JsonObject reminder = new JsonObject();
        reminder.addProperty("id", old == null ? nextId++ : old.get("id").getAsInt());
        reminder.addProperty("active", active);
        reminder.addProperty("notification_id", Fields.text(body, "notification_id"));
        reminder.addProperty("time", time);
        reminders.put(user, reminder);
        return Reply.data(reminder.deepCopy());
    }

    /** For tests: the course reminder the running server holds for this account, as JSON text, or null. */
    public static String reminder(String email) {
        synchronized (current.store) {
            User user = current.store.userByEmail(email);
            JsonObject reminder = user == null ? null : current.reminders.get(user);
            return reminder == null ? null : reminder.toString();
        }
    }
}
