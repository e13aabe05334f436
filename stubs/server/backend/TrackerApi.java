// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the feelings trackers: the scales, the optional
// trackers a patient picks, the scores a patient gives and the last week of them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The daily trackers of data/trackers.json (ApiService: getAllTrackersList,
 * getAllTrackersPerHospital, postOptionalTrackers, getlastWeekTracker, postTrackers). A patient
 * tracks every tracker that is not optional, and the optional ones picked at a hospital that offers
 * them. A patient gives one score a tracker a day; a later score that day replaces it.
 */
public final class TrackerApi {

    /** One score a patient gave. */
    private record Score(int id, int trackerId, LocalDate day, String date, int score, String name) {
    }

    private final Store store;
    private final Map<User, Set<Integer>> optionalPicked = new HashMap<>();
    private final Map<User, List<Score>> scores = new HashMap<>();
    private int nextScoreId = 1;
    private static TrackerApi running;

    private TrackerApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        TrackerApi api = new TrackerApi(store);
        running = api;
        router.get("/api/v2/trackers", api::trackers)
                .get("/api/v2/hospitals/{hospital}/trackers", api::hospitalTrackers)
                .post("/api/v2/user/{userID}/setOptionalTrackers", api::setOptional)
                .get("/api/v2/user/{userID}/last-week-trackers", api::lastWeek);
        // Each tracker's scores are posted to the path named by its slug.
        for (JsonElement e : api.all()) {
            int trackerId = e.getAsJsonObject().get("id").getAsInt();
            router.post("/api/v2/user/{userID}/" + e.getAsJsonObject().get("slug").getAsString(), r -> api.score(r, trackerId));
        }
    }

    /** For tests: "slug:score:score name" for each score the patient with this e-mail gave, oldest first. */
    public static List<String> scoresOf(String email) {
        synchronized (running.store) {
            List<String> list = new ArrayList<>();
            for (Score s : running.scores.getOrDefault(running.store.userByEmail(email), List.of()))
                list.add(running.tracker(s.trackerId()).get("slug").getAsString() + ":" + s.score() + ":" + s.name());
            return list;
        }
    }

    /** For tests: the ids of the optional trackers the patient with this e-mail picked. */
    public static Set<Integer> optionalOf(String email) {
        synchronized (running.store) {
            return Set.copyOf(running.optionalPicked.getOrDefault(running.store.userByEmail(email), Set.of()));
        }
    }

    /** Answer: TrackersAllResponse {"data": [tracker with its scale]}, the trackers the patient tracks. */
    private Reply trackers(Request request) {
        return Reply.data(trackersOf(store.user(request)));
    }

    /** Answer: TrackersAllResponse, the optional trackers the hospital offers (none when it offers none). */
    private Reply hospitalTrackers(Request request) {
        store.user(request);
        JsonObject hospital = hospital(request.path("hospital"));
        JsonArray list = new JsonArray();
        if (hospital.get("has_optional_trackers").getAsBoolean())
            for (JsonElement e : all())
                if (e.getAsJsonObject().get("is_optional").getAsBoolean()) list.add(view(e.getAsJsonObject()));
        return Reply.data(list);
    }

    /**
     * Body: OptionalTrackersPost {"trackers": [id]}, the optional trackers picked (none is a
     * choice too). Each must be an optional tracker the patient's hospital offers. Answer: the
     * trackers this choice added, those picked that the patient did not track before (the app
     * tells the patient how many were added).
     */
    private Reply setOptional(Request request) {
        User user = store.pathUser(request, "userID");
        Set<Integer> picked = new LinkedHashSet<>();
        JsonElement trackers = request.json().get("trackers");
        if (trackers == null || !trackers.isJsonArray()) throw ApiError.invalid("trackers", "The trackers field must be a list.");
        for (JsonElement e : trackers.getAsJsonArray()) {
            JsonObject tracker = e.isJsonNull() ? null : tracker(e.getAsInt());
            boolean offered = user.hospitalId != null && hospital(String.valueOf(user.hospitalId)).get("has_optional_trackers").getAsBoolean();
            if (tracker == null || !tracker.get("is_optional").getAsBoolean() || !offered)
                throw ApiError.invalid("trackers", "The selected trackers are invalid.");
            picked.add(tracker.get("id").getAsInt());
        }
        JsonArray added = new JsonArray();
        for (int id : picked)
            if (!tracks(user, id)) added.add(view(tracker(id)));
        optionalPicked.put(user, picked);
        user.hasSetOptionalTrackers = true;
        return Reply.data(added);
    }

    /**
     * Answer: TrackerResponse {"data": [{tracker_id, tracker_name, title_part, graph_color,
     * results}], "meta"}: for each tracker the patient tracks, a result for each of the last seven
     * days, oldest first and today last, with the score given that day (0 when none).
     */
    private Reply lastWeek(Request request) {
        User user = store.pathUser(request, "userID");
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (JsonElement e : trackersOf(user)) {
            JsonObject tracker = e.getAsJsonObject();
            int trackerId = tracker.get("id").getAsInt();
            JsonObject details = new JsonObject();
            details.addProperty("tracker_id", trackerId);
            details.add("tracker_name", tracker.get("name"));
            details.addProperty("title_part", tracker.get("title_part").getAsString() + " " + tracker.get("name").getAsString().toLowerCase() + "?");
            details.add("graph_color", tracker.get("graph_color"));
            JsonArray results = new JsonArray();
            for (LocalDate day = today.minusDays(6); !day.isAfter(today); day = day.plusDays(1)) {
                Score given = scoreOn(user, trackerId, day);
                JsonObject result = given == null ? new JsonObject() : scoreView(given);
                if (given == null) {
                    result.addProperty("id", 0);
                    result.addProperty("date", day + "T00:00:00+00:00");
                    result.addProperty("score", 0);
                    result.add("score_name", null);
                    result.add("score_image", null);
                }
                results.add(result);
            }
            details.add("results", results);
            list.add(details);
        }
        JsonObject body = Views.envelope(list);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", list.size());
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        body.add("meta", meta);
        return new Reply(200, body);
    }

    /**
     * Body: Trackerpost {date (ISO), score, score_name}. The score must be on the tracker's scale,
     * which names it. Answer: TrackerScoresData {"data": {id, date, score, score_name}}.
     */
    private Reply score(Request request, int trackerId) {
        User user = store.pathUser(request, "userID");
        if (!tracks(user, trackerId)) throw ApiError.notFound("Tracker");
        JsonObject body = request.json();
        String date = Fields.required(Fields.text(body, "date"), "date");
        LocalDate day;
        try {
            day = LocalDate.parse(date.substring(0, Math.min(10, date.length())));
        } catch (RuntimeException e) {
            throw ApiError.invalid("date", "The date is not a valid date.");
        }
        if (day.isAfter(LocalDate.now())) throw ApiError.invalid("date", "The date must not be in the future.");
        Integer value = Fields.integer(body, "score");
        String name = null;
        for (JsonElement e : tracker(trackerId).getAsJsonArray("scores"))
            if (value != null && e.getAsJsonObject().get("score").getAsInt() == value) name = e.getAsJsonObject().get("name").getAsString();
        if (name == null) throw ApiError.invalid("score", "The selected score is invalid.");
        List<Score> list = scores.computeIfAbsent(user, u -> new ArrayList<>());
        list.removeIf(s -> s.trackerId() == trackerId && s.day().equals(day));
        Score score = new Score(nextScoreId++, trackerId, day, date, value, name);
        list.add(score);
        return Reply.data(scoreView(score));
    }

    private JsonArray trackersOf(User user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : all())
            if (tracks(user, e.getAsJsonObject().get("id").getAsInt())) list.add(view(e.getAsJsonObject()));
        return list;
    }

    private boolean tracks(User user, int trackerId) {
        JsonObject tracker = tracker(trackerId);
        return tracker != null && (!tracker.get("is_optional").getAsBoolean()
                || optionalPicked.getOrDefault(user, Set.of()).contains(trackerId));
    }

    private Score scoreOn(User user, int trackerId, LocalDate day) {
        for (Score s : scores.getOrDefault(user, List.of()))
            if (s.trackerId() == trackerId && s.day().equals(day)) return s;
        return null;
    }

    /** A tracker as TrackersAllDetails reads it: its scale under "scores": {"data": [...]}. */
    private static JsonObject view(JsonObject source) {
        JsonObject t = new JsonObject();
        for (String key : new String[]{"id", "name", "slug", "status", "graph_color", "title_part", "is_optional"}) t.add(key, source.get(key));
        JsonArray scale = new JsonArray();
        for (JsonElement e : source.getAsJsonArray("scores")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("status", 1);
            s.add("tracker_id", source.get("id"));
            s.add("icon", null);
            scale.add(s);
        }
        t.add("scores", Views.envelope(scale));
        return t;
    }

    private static JsonObject scoreView(Score s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id());
        o.addProperty("date", s.day() + "T00:00:00+00:00"); // the app's graphs parse the backend's date-time form
        o.addProperty("score", s.score());
        o.addProperty("score_name", s.name());
        o.add("score_image", null);
        return o;
    }

    private JsonObject hospital(String id) {
        JsonObject hospital = null;
        try {
            hospital = store.reference.hospital(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            // not a hospital id
        }
        if (hospital == null) throw ApiError.notFound("Hospital");
        return hospital;
    }

    private JsonArray all() {
        return store.reference.list("trackers", "trackers");
    }

    private JsonObject tracker(int id) {
        return ReferenceData.byId(all(), id);
    }
}
