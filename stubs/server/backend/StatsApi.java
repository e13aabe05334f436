// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the stats screen's own endpoints: the patient's
// condition-status tags, flare triggers, wearable metrics and their history.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stats (ApiService: getTagListSubmitted, tagSaveStats, getTriggersList / getUpdatedTriggersList,
 * addTriggersStats, getStatsMetrics, getStatsHistory). The tags are in data/stats-tags.json; the
 * patient's picks (per day) and flare triggers are kept per patient. The metrics are in
 * data/wearable-metrics.json, computed from the readings of the patient's wearables (WearableApi).
 */
public final class StatsApi {
    /** The flags of a set of flare triggers, in the order the app sends them. */
    static final String[] TRIGGERS = {"stress", "dietary_changes", "alcohol_use", "menstrual_cycle", "missing_medications", "smoking", "others"};

    /** The instance the running server answers with, for the readers below. */
    private static StatsApi running;

    private final Store store;
    /** Per patient: the tag ids picked on each day. */
    private final Map<User, Map<LocalDate, Set<Integer>>> tags = new HashMap<>();
    /** Per patient: each set of triggers saved, oldest first (one per day: a later save that day replaces it). */
    private final Map<User, LinkedHashMap<LocalDate, JsonObject>> triggers = new HashMap<>();

    private StatsApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        StatsApi api = new StatsApi(store);
        running = api;
        router.get("/api/v2/user/stats/tags/submitted", api::submittedTags)
                .post("/api/v2/user/stats/tags/save", api::saveTags)
                .get("/api/v2/user/stats/triggers", api::triggers)
                .post("/api/v2/user/stats/addtriggers", api::addTriggers)
                .get("/api/v2/user/stats/metrics", api::metrics)
                .get("/api/v2/user/stats/{type}/history", api::history);
    }

    private JsonArray tagList() {
        return store.reference.list("stats-tags", "tags");
    }

    /**
     * Answer: TagsDataModel {"data": [{id, tags, type, selected_today}]}: the "status" tags in
     * their order, then the "other" tags, those the patient picked on most days first;
     * selected_today is 1 for the tags picked today.
     */
    private Reply submittedTags(Request request) {
        User user = store.user(request);
        Map<LocalDate, Set<Integer>> days = tags.getOrDefault(user, Map.of());
        Set<Integer> today = days.getOrDefault(LocalDate.now(), Set.of());
        Map<Integer, Integer> picks = new HashMap<>();
        for (Set<Integer> day : days.values()) for (int id : day) picks.merge(id, 1, Integer::sum);
        List<JsonObject> status = new ArrayList<>();
        List<JsonObject> other = new ArrayList<>();
        for (JsonElement e : tagList()) {
            JsonObject tag = e.getAsJsonObject().deepCopy();
            tag.addProperty("selected_today", today.contains(tag.get("id").getAsInt()) ? 1 : 0);
            ("other".equals(tag.get("type").getAsString()) ? other : status).add(tag);
        }
        other.sort((a, b) -> picks.getOrDefault(b.get("id").getAsInt(), 0) - picks.getOrDefault(a.get("id").getAsInt(), 0));
        JsonArray data = new JsonArray();
        status.forEach(data::add);
        other.forEach(data::add);
        return Reply.data(data);
    }

    /**
     * Body: {"platform_id": 1, "tag_id": [ids]}: today's picks, which replace any made earlier
     * today. At least one known tag, and at most one "status" tag. Answer: SuccessMessage.
     */
    private Reply saveTags(Request request) {
        User user = store.user(request);
        JsonObject body = request.json();
        if (!Fields.present(body, "tag_id") || !body.get("tag_id").isJsonArray() || body.getAsJsonArray("tag_id").isEmpty())
            throw ApiError.invalid("tag_id", "Pick at least one tag.");
        Set<Integer> picked = new LinkedHashSet<>();
        int statusTags = 0;
        for (JsonElement e : body.getAsJsonArray("tag_id")) {
            JsonObject tag = e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? ReferenceData.byId(tagList(), e.getAsInt()) : null;
            if (tag == null) throw ApiError.invalid("tag_id", "The selected tag is invalid.");
            if (picked.add(tag.get("id").getAsInt()) && "status".equals(tag.get("type").getAsString())) statusTags++;
        }
        if (statusTags > 1) throw ApiError.invalid("tag_id", "Pick one tag that says how you are.");
        tags.computeIfAbsent(user, u -> new HashMap<>()).put(LocalDate.now(), picked);
        return Reply.message("Your tags have been saved.");
    }

    /** Answer: ResponseTriggers {"stats": [the saved sets of triggers, the latest first]}. */
    private Reply triggers(Request request) {
        User user = store.user(request);
        List<JsonObject> sets = new ArrayList<>(triggers.getOrDefault(user, new LinkedHashMap<>()).values());
        JsonArray stats = new JsonArray();
        for (int i = sets.size() - 1; i >= 0; i--) stats.add(sets.get(i).deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("stats", stats);
        return new Reply(200, reply);
    }

    /**
     * Body: {"platform_id": 1, and each of TRIGGERS: 0 or 1}: the triggers the patient finds set
     * off a flare now, which replace any saved earlier today. Answer: SuccessMessage.
     */
    private Reply addTriggers(Request request) {
        User user = store.user(request);
        JsonObject body = request.json();
        JsonObject set = new JsonObject();
        for (String key : TRIGGERS) {
            Integer flag = Fields.integer(body, key);
            if (flag == null) throw ApiError.invalid(key, "The " + Fields.label(key) + " field is required.");
            if (flag != 0 && flag != 1) throw ApiError.invalid(key, "The " + Fields.label(key) + " field must be 0 or 1.");
            set.addProperty(key, flag);
        }
        triggers.computeIfAbsent(user, u -> new LinkedHashMap<>()).put(LocalDate.now(), set);
        return Reply.message("Your triggers have been updated.");
    }

    /**
     * Answer: StatsMetrics {"status": 1, "stats": [Stat]}: each metric whose reading the patient's
     * wearables delivered within the last days (none without a wearable), with its percentage, its
     * status and the description that goes with the status.
     */
    private Reply metrics(Request request) {
        User user = store.user(request);
        JsonObject data = store.reference.file("wearable-metrics");
        int days = data.get("days").getAsInt();
        JsonArray stats = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("metrics")) {
            JsonObject metric = e.getAsJsonObject();
            Map<LocalDate, Float> percents = dailyPercents(user, metric, LocalDate.now().minusDays(days - 1));
            if (percents.isEmpty()) continue;
            float percent = Math.round(percents.values().stream().mapToDouble(Float::doubleValue).average().getAsDouble());
            String status = status(data, percent);
            JsonObject details = new JsonObject();
            details.addProperty("heading", metric.get("name").getAsString() + ", last " + days + " days");
            details.addProperty("status", status);
            details.addProperty("percent", percent);
            details.add("description", metric.getAsJsonObject("descriptions").get(status));
            details.add("suggested_strapi_articles", new JsonArray());
            JsonObject stat = new JsonObject();
            stat.add("name", metric.get("name"));
            stat.addProperty("title", "Last " + days + " days");
            stat.add("description", metric.getAsJsonObject("descriptions").get(status));
            stat.addProperty("status", status);
            stat.addProperty("percent", percent);
            stat.add("image", null);
            stat.addProperty("stats_status", 0);
            stat.addProperty("thumbs_status", 0);
            stat.add("details", details);
            stats.add(stat);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.add("stats", stats);
        return new Reply(200, reply);
    }

    /**
     * Answer: StatsHistory {"data": [{percent, started_at, status}], "meta": {"pagination"}} of
     * one metric ({type} its key in data/wearable-metrics.json): each day on which the patient's
     * wearables delivered its reading, oldest first, in one page. 404 for an unknown metric.
     */
    private Reply history(Request request) {
        User user = store.user(request);
        JsonObject data = store.reference.file("wearable-metrics");
        JsonObject metric = null;
        for (JsonElement e : data.getAsJsonArray("metrics"))
            if (e.getAsJsonObject().get("key").getAsString().equals(request.path("type"))) metric = e.getAsJsonObject();
        if (metric == null) throw ApiError.notFound("Metric");
        JsonArray list = new JsonArray();
        dailyPercents(user, metric, LocalDate.MIN).forEach((day, percent) -> {
            JsonObject o = new JsonObject();
            o.addProperty("percent", percent);
            o.addProperty("started_at", day + "T00:00:00+00:00");
            o.addProperty("status", status(data, percent));
            list.add(o);
        });
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", list.size());
        pagination.addProperty("per_page", list.size());
        pagination.addProperty("current_page", 1);
        pagination.addProperty("total_pages", 1);
        pagination.add("links", new JsonObject());
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject reply = new JsonObject();
        reply.add("data", list);
        reply.add("meta", meta);
        return new Reply(200, reply);
    }

    /** The share of the metric's daily target its reading reached on each day from {@code since}, oldest first. */
    private static Map<LocalDate, Float> dailyPercents(User user, JsonObject metric, LocalDate since) {
        String reading = metric.get("reading").getAsString();
        Map<LocalDate, Float> percents = new TreeMap<>();
        WearableApi.readingsOf(user).forEach((day, values) -> {
            if (!day.isBefore(since) && values.containsKey(reading))
                percents.put(day, (float) Math.round(Math.min(100, 100 * values.get(reading) / metric.get("target").getAsDouble())));
        });
        return percents;
    }

    private static String status(JsonObject data, float percent) {
        return percent >= data.get("good").getAsInt() ? "Good" : percent >= data.get("observe").getAsInt() ? "Observe" : "Attention";
    }

    /** The names of the tags the patient with this e-mail picked today (for tests). */
    public static List<String> tagsToday(String email) {
        synchronized (running.store) {
            User user = running.store.userByEmail(email);
            List<String> names = new ArrayList<>();
            for (int id : running.tags.getOrDefault(user, Map.of()).getOrDefault(LocalDate.now(), Set.of()))
                names.add(ReferenceData.byId(running.tagList(), id).get("tags").getAsString());
            return names;
        }
    }

    /** The triggers set to 1 in the latest set the patient with this e-mail saved, or null when none was saved (for tests). */
    public static List<String> latestTriggers(String email) {
        synchronized (running.store) {
            User user = running.store.userByEmail(email);
            List<JsonObject> sets = new ArrayList<>(running.triggers.getOrDefault(user, new LinkedHashMap<>()).values());
            if (sets.isEmpty()) return null;
            List<String> on = new ArrayList<>();
            for (String key : TRIGGERS) if (sets.get(sets.size() - 1).get(key).getAsInt() == 1) on.add(key);
            return on;
        }
    }
}
