// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the patient's appointments and the staff search.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Appointments (ApiService: getAppointmentTypes, getUpcomingAppointments, getPastAppointment,
 * addAppointment, updateAppointment, deleteAppointment) and the search for a clinician of the
 * patient's hospital (getStaffName). An appointment is upcoming until its start has passed.
 */
public final class AppointmentApi {
    private static final int STAFF_PAGE_SIZE = 10;
    /** The backend's time of day, as AppointmentPast.setDateAndTime parses it. */
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** What the store holds for one appointment, in plain Java types (for tests). */
    public record Appointment(int id, String type, String date, String time, String endTime, String staff) {
    }

    private static final class Visit {
        int id;
        int typeId;
        LocalDate date;
        LocalTime time;
        LocalTime endTime;
        Integer staffId;
        String staffName;
        Long notificationId;

        LocalDateTime start() {
            return date.atTime(time);
        }
    }

    private static AppointmentApi current;
    private final Store store;
    private final Map<User, List<Visit>> visits = new HashMap<>();
    private int nextId = 1;

    private AppointmentApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        AppointmentApi api = new AppointmentApi(store);
        current = api;
        router.get("/api/v2/appointment-types", api::types)
                .get("/api/v2/care-team", api::staff)
                .get("/api/v2/user/{userID}/appointments/upcoming", request -> api.list(request, true))
                .get("/api/v2/user/{userID}/appointments/past", request -> api.list(request, false))
                .post("/api/v2/user/{userID}/appointments", api::add)
                .put("/api/v2/user/{userID}/appointments/{appointmentid}", api::update)
                .delete("/api/v2/user/{userID}/appointments/{appointmentid}", api::delete);
    }

    /** The appointments the store holds for the account with this e-mail, soonest first. */
    public static List<Appointment> appointmentsOf(String email) {
        AppointmentApi api = current;
        synchronized (api.store) {
            User user = api.store.userByEmail(email);
            if (user == null) return List.of();
            List<Appointment> list = new ArrayList<>();
            for (Visit v : api.sorted(user, true, true))
                list.add(new Appointment(v.id, api.type(v.typeId).get("name").getAsString(), v.date.toString(),
                        v.time.toString(), v.endTime == null ? null : v.endTime.toString(), api.staffName(user, v)));
            return list;
        }
    }

    /** Lines listing the patient's upcoming appointments, for the medical summary. */
    static List<String> summary(User user) {
        List<String> lines = new ArrayList<>();
        for (Visit v : current.sorted(user, true, false))
            lines.add("Appointment: " + current.type(v.typeId).get("name").getAsString() + ", " + v.date + " " + v.time
                    + (current.staffName(user, v) == null ? "" : " with " + current.staffName(user, v)));
        return lines;
    }

    /** Answer: AppointmentTypeData {"data": [{id, name, status}]}. */
    private Reply types(Request request) {
        store.user(request);
        return Reply.data(store.reference.list("appointment-types", "appointment_types").deepCopy());
    }

    /**
     * Answer: HospitalStaffListData {"data": [staff], "meta": pagination}: the members of the
     * patient's hospital whose name contains q (no hospital, no members), ten a page.
     */
    private Reply staff(Request request) {
        User user = store.user(request);
        String q = request.query("q") == null ? "" : request.query("q").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject s : hospitalStaff(user)) {
            String name = s.get("name").getAsString().toLowerCase(Locale.ROOT);
            if (name.contains(q)) matches.add(s);
        }
        int page = Math.max(1, parse(request.query("page")));
        int pages = Math.max(1, (matches.size() + STAFF_PAGE_SIZE - 1) / STAFF_PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * STAFF_PAGE_SIZE; i < Math.min(matches.size(), page * STAFF_PAGE_SIZE); i++) data.add(matches.get(i));
        JsonObject body = Views.envelope(data);
        body.add("meta", Views.pagination(page, pages));
        return new Reply(200, body);
    }

    /** Answer: AppointmentUpcomingListData / AppointmentPastListData {"data": [appointment with staff]}. */
    private Reply list(Request request, boolean upcoming) {
        User user = store.pathUser(request, "userID");
        JsonArray list = new JsonArray();
        for (Visit v : sorted(user, upcoming, false)) list.add(view(user, v));
        return Reply.data(list);
    }

    /** Body: AppointmentPost. Answer: AppointmentData {"data": appointment}. */
    private Reply add(Request request) {
        User user = store.pathUser(request, "userID");
        Visit v = read(user, request.json(), new Visit());
        v.id = nextId++;
        visits.computeIfAbsent(user, u -> new ArrayList<>()).add(v);
        return Reply.data(201, view(user, v));
    }

    private Reply update(Request request) {
        User user = store.pathUser(request, "userID");
        Visit v = own(user, request);
        read(user, request.json(), v);
        return Reply.data(view(user, v));
    }

    private Reply delete(Request request) {
        User user = store.pathUser(request, "userID");
        visits.get(user).remove(own(user, request));
        return Reply.message("The appointment has been deleted.");
    }

    /** Checks the body and writes it into v (only once every field is valid). */
    private Visit read(User user, JsonObject body, Visit v) {
        Integer typeId = Fields.integer(body, "appointment_type_id");
        if (typeId == null || type(typeId) == null)
            throw ApiError.invalid("appointment_type_id", "The selected appointment type is invalid.");
        LocalDate date;
        LocalTime time;
        LocalTime end = null;
        try {
            date = LocalDate.parse(Fields.required(Fields.text(body, "appointment_date"), "appointment_date"));
        } catch (DateTimeParseException e) {
            throw ApiError.invalid("appointment_date", "The appointment date is not a valid date (yyyy-MM-dd).");
        }
        time = time(Fields.required(Fields.text(body, "appointment_time"), "appointment_time"), "appointment_time");
        String endText = Fields.text(body, "appointment_end_time");
        if (endText != null && !endText.isEmpty()) {
            end = time(endText, "appointment_end_time");
            if (end.isBefore(time))
                throw ApiError.invalid("appointment_end_time", "The appointment end time must not be before its start time.");
        }
        Integer staffId = Fields.integer(body, "staff_id");
        if (staffId != null && hospitalStaff(user).stream().noneMatch(s -> s.get("id").getAsInt() == staffId))
            throw ApiError.invalid("staff_id", "The selected staff member is not in your hospital's team.");
        String staffName = Fields.text(body, "staff_name");
        v.typeId = typeId;
        v.date = date;
        v.time = time;
        v.endTime = end;
        v.staffId = staffId;
        v.staffName = staffId != null || staffName == null || staffName.isEmpty() ? null : staffName;
        if (Fields.present(body, "notificationID")) v.notificationId = Long.valueOf(Fields.text(body, "notificationID"));
        return v;
    }

    private static LocalTime time(String text, String key) {
        try {
            return LocalTime.parse(text.length() == 5 ? text + ":00" : text);
        } catch (DateTimeParseException e) {
            throw ApiError.invalid(key, "The " + Fields.label(key) + " is not a valid time (HH:mm).");
        }
    }

    private Visit own(User user, Request request) {
        for (Visit v : visits.getOrDefault(user, List.of()))
            if (String.valueOf(v.id).equals(request.path("appointmentid"))) return v;
        throw ApiError.notFound("Appointment");
    }

    /** Upcoming ones soonest first, past ones latest first; with {@code all} every one, soonest first. */
    private List<Visit> sorted(User user, boolean upcoming, boolean all) {
        LocalDateTime now = LocalDateTime.now();
        List<Visit> list = new ArrayList<>();
        for (Visit v : visits.getOrDefault(user, List.of()))
            if (all || v.start().isBefore(now) != upcoming) list.add(v);
        Comparator<Visit> byStart = Comparator.comparing(Visit::start);
        list.sort(all || upcoming ? byStart : byStart.reversed());
        return list;
    }

    /** An appointment as AppointmentUpcoming / AppointmentPast read it, with its type and staff member. */
    private JsonObject view(User user, Visit v) {
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(v.id));
        a.addProperty("user_id", String.valueOf(user.id));
        a.addProperty("staff_name", v.staffName);
        JsonObject staff = v.staffId == null ? null : hospitalStaff(user).stream()
                .filter(s -> s.get("id").getAsInt() == v.staffId).findFirst().orElse(null);
        a.add("staff", staff == null ? null : Views.envelope(staff));
        a.addProperty("appointment_type_id", v.typeId);
        a.add("appointment_type", type(v.typeId).deepCopy());
        a.addProperty("appointment_date", v.date.toString());
        a.addProperty("appointment_time", v.time.format(SECONDS));
        a.addProperty("appointment_end_time", v.endTime == null ? null : v.endTime.format(SECONDS));
        a.addProperty("notificationID", v.notificationId);
        a.addProperty("is_fhir", false);
        return a;
    }

    private String staffName(User user, Visit v) {
        if (v.staffId == null) return v.staffName;
        return hospitalStaff(user).stream().filter(s -> s.get("id").getAsInt() == v.staffId)
                .map(s -> s.get("name").getAsString()).findFirst().orElse(null);
    }

    private List<JsonObject> hospitalStaff(User user) {
        List<JsonObject> staff = new ArrayList<>();
        JsonObject hospital = user.hospitalId == null ? null : store.reference.hospital(user.hospitalId);
        if (hospital == null) return staff;
        for (JsonElement e : hospital.getAsJsonArray("staff")) staff.add(Views.staffMember(e.getAsJsonObject(), user.hospitalId));
        return staff;
    }

    private JsonObject type(int id) {
        return ReferenceData.byId(store.reference.list("appointment-types", "appointment_types"), id);
    }

    private static int parse(String text) {
        try {
            return text == null ? 1 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
