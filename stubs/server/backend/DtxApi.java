// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the self-management courses (DTx): enrolment, the
// course day, completed activities, the progress reports and the content translation.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each user's course enrolments and completed activities (ApiService: getProgrammeslist,
 * enrollToPrgramme, getcurrentday, completeAction, getReportGlobalStats, getkpiList, getPromsData,
 * translateCategories, translateCategoryDetails, translateProgramme, translateSingle). Courses,
 * singles and their questions come from data/cms.json; the questionnaires (PROMs) answered in them
 * are kept by PromApi. Every subscription is unpaid, so a paid
 * course is not enrolled.
 */
public final class DtxApi {
    private static DtxApi running;

    /** One enrolment of a user in a course. */
    static final class Enrolment {
        int id;
        int programmeId;
        int categoryId;
        String status;
        boolean completed;
        LocalDate startedOn;
    }

    /** One completed action (an answered question, a watched video) of a single. */
    record Completion(int singleId, JsonObject answer, LocalDate on) {
    }

    /** What the store holds for one user. */
    static final class State {
        final List<Enrolment> enrolments = new ArrayList<>();
        final List<Completion> completions = new ArrayList<>();
    }

    private final Store store;
    private final Map<User, State> states = new HashMap<>();
    private int nextEnrolmentId = 1;

    private final String cmsUrl;

    private DtxApi(Store store, String cmsUrl) {
        this.store = store;
        this.cmsUrl = cmsUrl;
    }

    /** {@code cmsUrl} is the address of the CMS, where the report cards' pictures are. */
    static void routes(Router router, Store store, String cmsUrl) {
        DtxApi api = new DtxApi(store, cmsUrl);
        running = api;
        router.get("/api/v2/user/{userID}/dtx/programmes/list", api::enrolments)
                .post("/api/v2/user/{userID}/dtx/programmes", api::enrol)
                .get("/api/v2/users/programmes/{programmeID}/day", api::day)
                .post("/api/v2/users/singles/{singleID}", api::complete)
                .get("/api/v2/user/{userID}/dtx/reports/global-stats", api::globalStats)
                .get("/api/v2/user/{userID}/dtx/reports/kpi", api::kpi)
                .get("/api/v2/user/{userID}/dtx/reports/proms", api::proms)
                .post("/api/v2/translate/categories", r -> translate(r, "categories", "translated_categories"))
                .post("/api/v2/translate/category-details", r -> translate(r, null, "translated_category_details"))
                .post("/api/v2/translate/programme", r -> translate(r, null, "translated_programme"))
                .post("/api/v2/translate/single", r -> translate(r, null, "translated_single"));
    }

    /** The running server's enrolments of the user with this e-mail, each "programme id:status" (+":completed"), the latest first. */
    public static List<String> enrolments(String email) {
        synchronized (running.store) {
            List<String> list = new ArrayList<>();
            for (Enrolment e : running.state(running.store.userByEmail(email)).enrolments)
                list.add(e.programmeId + ":" + e.status + (e.completed ? ":completed" : ""));
            return list;
        }
    }

    /** The running server's completed actions of the user with this e-mail, each "single id:action id:score". */
    public static List<String> completions(String email) {
        synchronized (running.store) {
            List<String> list = new ArrayList<>();
            for (Completion c : running.state(running.store.userByEmail(email)).completions)
                list.add(c.singleId() + ":" + c.answer().get("action_id") + ":" + c.answer().get("score"));
            return list;
        }
    }

    private State state(User user) {
        return states.computeIfAbsent(user, u -> new State());
    }

    /** Answer: ProgramsEnrollResponseData {"data": the user's enrolments, the latest first}. */
    private Reply enrolments(Request request) {
        User user = store.pathUser(request, "userID");
        return Reply.data(enrolmentList(user));
    }

    /**
     * Enrols the user in a course (status "ongoing"), or changes the status of an enrolment
     * ("paused", "completed" when the user quits or finishes it). A newly ongoing course pauses the
     * one that was ongoing. A paid course needs a subscription: 403. Answer: {"data": enrolment}.
     */
    private Reply enrol(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject body = request.json();
        if (!body.has("programme_id") || body.get("programme_id").isJsonNull())
            throw ApiError.invalid("programme_id", "The programme id field is required.");
        String status = body.has("status") && !body.get("status").isJsonNull() ? body.get("status").getAsString() : "ongoing";
        if (!List.of("ongoing", "paused", "completed").contains(status))
            throw ApiError.invalid("status", "The selected status is invalid.");
        JsonObject programme = item("programmes", body.get("programme_id").getAsString());
        if (programme == null) throw ApiError.notFound("Programme");
        State state = state(user);
        Enrolment enrolment = enrolmentOf(state, programme.get("id").getAsInt());
        if (enrolment == null) {
            if (!status.equals("ongoing")) throw ApiError.notFound("Enrolment");
            if (programme.get("paid").getAsBoolean())
                throw new ApiError(403, "This course needs a subscription.");
            enrolment = new Enrolment();
            enrolment.id = nextEnrolmentId++;
            enrolment.programmeId = programme.get("id").getAsInt();
            enrolment.categoryId = programme.get("category").getAsInt();
            enrolment.startedOn = LocalDate.now();
        }
        state.enrolments.remove(enrolment);
        state.enrolments.add(0, enrolment);
        if (status.equals("ongoing"))
            for (Enrolment other : state.enrolments)
                if (other != enrolment && other.status.equals("ongoing")) other.status = "paused";
        enrolment.status = status;
        if (status.equals("completed")) enrolment.completed = true;
        return Reply.data(json(user, enrolment));
    }

    /**
     * Answer: ProgramDayResponseData for the user's enrolment in the course: the day asked for
     * ("day", 0 for today's day of the course), the share of the course's singles done, and the
     * actions completed on that day, the day before and the day after.
     */
    private Reply day(Request request) {
        User user = store.user(request);
        State state = state(user);
        Enrolment enrolment = enrolmentOf(state, Integer.parseInt(request.path("programmeID")));
        if (enrolment == null) throw ApiError.notFound("Enrolment");
        JsonObject programme = item("programmes", String.valueOf(enrolment.programmeId));
        int asked = request.query("day") == null ? 0 : Integer.parseInt(request.query("day"));
        int day = asked > 0 ? asked : currentDay(enrolment, programme);
        JsonObject data = new JsonObject();
        data.addProperty("day_number", day);
        data.addProperty("progress", progress(state, enrolment, programme));
        data.addProperty("encouraging_quote", "Small steps every day make a big difference.");
        data.add("complete_actions", completedOn(user, state, enrolment, day));
        data.add("yesterday_completed_actions", completedOn(user, state, enrolment, day - 1));
        data.add("tomorrow_completed_actions", completedOn(user, state, enrolment, day + 1));
        return Reply.data(data);
    }

    /**
     * Records the answers (or the watched video) of a single, each {action_id, question_id,
     * selected_option_id, free_text_value, programme_id, day, category_id, question_type}; an
     * answer's score is the chosen answer's points. A course whose every day's singles are done is
     * completed. Answer: ProgramsEnrollResponseData {"data": the user's enrolments}.
     */
    private Reply complete(Request request) {
        User user = store.user(request);
        String singleId = request.path("singleID");
        if (item("singles", singleId) == null) throw ApiError.notFound("Single");
        State state = state(user);
        JsonArray answers = request.json().has("answers") && request.json().get("answers").isJsonArray()
                ? request.json().getAsJsonArray("answers") : new JsonArray();
        for (JsonElement e : answers) {
            JsonObject answer = e.getAsJsonObject().deepCopy();
            JsonObject option = answer.has("selected_option_id") && !answer.get("selected_option_id").isJsonNull()
                    ? option(answer.get("selected_option_id").getAsString()) : null;
            answer.addProperty("score", option == null ? 0 : option.get("points").getAsInt());
            answer.addProperty("completed", true);
            state.completions.add(new Completion(Integer.parseInt(singleId), answer, LocalDate.now()));
        }
        for (Enrolment enrolment : state.enrolments) {
            JsonObject programme = item("programmes", String.valueOf(enrolment.programmeId));
            if (progress(state, enrolment, programme) >= 100) enrolment.completed = true;
        }
        return Reply.data(enrolmentList(user));
    }

    /**
     * Answer: ReportsGloabalStatsData for the page'th week back from this one: the user's first and
     * last completion, the days in a row up to today with one, the activities completed and the
     * days of the week missed since the first enrolment, and the categories of the user's courses;
     * "meta" holds the week and the number of weeks on record.
     */
    private Reply globalStats(Request request) {
        User user = store.pathUser(request, "userID");
        State state = state(user);
        int page = page(request);
        LocalDate[] week = week(page);
        JsonObject data = new JsonObject();
        LocalDate first = null, last = null;
        for (Completion c : state.completions) {
            if (first == null || c.on().isBefore(first)) first = c.on();
            if (last == null || c.on().isAfter(last)) last = c.on();
        }
        data.addProperty("first_submission_date", stamp(first));
        data.addProperty("last_submission_date", stamp(last));
        int streak = 0;
        for (LocalDate d = LocalDate.now(); doneOn(state, d); d = d.minusDays(1)) streak++;
        data.addProperty("daily_streaks", streak);
        int done = 0, missed = 0;
        LocalDate since = null;
        for (Enrolment e : state.enrolments) if (since == null || e.startedOn.isBefore(since)) since = e.startedOn;
        for (Completion c : state.completions) if (!c.on().isBefore(week[0]) && !c.on().isAfter(week[1])) done++;
        for (LocalDate d = week[0]; !d.isAfter(week[1]) && !d.isAfter(LocalDate.now()); d = d.plusDays(1))
            if (since != null && !d.isBefore(since) && !doneOn(state, d)) missed++;
        data.addProperty("activities_completed", done);
        data.addProperty("daily_missed", missed);
        Set<Integer> categoryIds = new LinkedHashSet<>();
        for (Enrolment e : state.enrolments) categoryIds.add(e.categoryId);
        JsonArray categories = new JsonArray();
        for (int id : categoryIds) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.add("title", item("categories", String.valueOf(id)).get("title"));
            categories.add(c);
        }
        data.add("categories", categories);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta(first, page, null, week));
        return new Reply(200, body);
    }

    /**
     * Answer: SleepKPIData, one card for each question of the category that the user answered in
     * the page'th week: the answers' scores by date, their average, the highest score possible.
     */
    private Reply kpi(Request request) {
        User user = store.pathUser(request, "userID");
        State state = state(user);
        int categoryId = Integer.parseInt(request.query("category_id"));
        int page = page(request);
        LocalDate[] week = week(page);
        Map<String, JsonObject> cards = new java.util.LinkedHashMap<>();
        LocalDate first = null;
        for (Completion c : state.completions) {
            if (first == null || c.on().isBefore(first)) first = c.on();
            JsonObject a = c.answer();
            if (!a.has("category_id") || a.get("category_id").isJsonNull() || a.get("category_id").getAsInt() != categoryId) continue;
            if (!a.has("question_id") || a.get("question_id").isJsonNull() || c.on().isBefore(week[0]) || c.on().isAfter(week[1])) continue;
            JsonObject question = question(a.get("question_id").getAsString());
            if (question == null) continue;
            JsonObject card = cards.computeIfAbsent(question.get("id").getAsString(), id -> kpiCard(question));
            JsonObject score = new JsonObject();
            score.addProperty("id", card.getAsJsonArray("scores").size() + 1);
            score.addProperty("date", stamp(c.on()));
            score.add("score", a.get("score"));
            score.addProperty("session", "day");
            card.getAsJsonArray("scores").add(score);
        }
        JsonArray data = new JsonArray();
        for (JsonObject card : cards.values()) {
            int sum = 0;
            for (JsonElement s : card.getAsJsonArray("scores")) sum += s.getAsJsonObject().get("score").getAsInt();
            card.addProperty("avg_score", Math.round((float) sum / card.getAsJsonArray("scores").size()));
            card.getAsJsonObject("overview").addProperty("body", "You answered this " + card.getAsJsonArray("scores").size() + " time(s) this week.");
            data.add(card);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta(first, page, categoryId, week));
        return new Reply(200, body);
    }

    /**
     * Answer: ReportPromsData, one card for each questionnaire (PROM) of the category that the user
     * answered in a course or a single in the page'th week: its scores by date (each a submission),
     * the highest score possible and the course of the latest answer.
     */
    private Reply proms(Request request) {
        User user = store.pathUser(request, "userID");
        State state = state(user);
        int categoryId = Integer.parseInt(request.query("category_id"));
        LocalDate[] week = week(page(request));
        LocalDate first = null;
        for (Completion c : state.completions) if (first == null || c.on().isBefore(first)) first = c.on();
        Map<Integer, JsonObject> cards = new java.util.LinkedHashMap<>();
        for (PromApi.Answered a : PromApi.inCourses(user)) {
            LocalDate on = LocalDate.ofInstant(a.at(), ZoneId.systemDefault());
            if (first == null || on.isBefore(first)) first = on;
            Integer category = Fields.integer(a.sent(), "category_id");
            if (category == null || category != categoryId || on.isBefore(week[0]) || on.isAfter(week[1])) continue;
            JsonObject card = cards.computeIfAbsent(a.prom().get("id").getAsInt(), id -> promCard(a.prom()));
            card.add("programme_id", a.sent().get("programme_id"));
            JsonObject score = new JsonObject();
            score.addProperty("id", card.getAsJsonArray("data").size() + 1);
            score.addProperty("date", stamp(on));
            score.addProperty("score", a.score());
            score.addProperty("session", String.valueOf(a.submission()));
            card.getAsJsonArray("data").add(score);
        }
        JsonArray data = new JsonArray();
        cards.values().forEach(data::add);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta(first, page(request), categoryId, week));
        return new Reply(200, body);
    }

    /** A questionnaire's report card, without scores yet: its id, name and highest score (each question's best answer, or its highest number). */
    private static JsonObject promCard(JsonObject prom) {
        int max = 0;
        for (JsonElement q : prom.getAsJsonArray("questions")) {
            int best = q.getAsJsonObject().get("max_value").getAsInt();
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) best = Math.max(best, a.getAsJsonObject().get("points").getAsInt());
            max += best;
        }
        JsonObject card = new JsonObject();
        card.add("prom_id", prom.get("id"));
        card.add("name", prom.get("name"));
        card.addProperty("max_score", max);
        card.add("data", new JsonArray());
        return card;
    }

    /**
     * The content is written in English: a request whose target language is the source language
     * (or English) is answered with its own texts; there is no translation into other languages
     * ({"success": false}, and the app keeps the English texts).
     */
    private static Reply translate(Request request, String listKey, String resultKey) {
        JsonObject body = request.json();
        String target = body.has("target_language") && !body.get("target_language").isJsonNull() ? body.get("target_language").getAsString() : "en";
        String source = body.has("source_language") && !body.get("source_language").isJsonNull() ? body.get("source_language").getAsString() : "en";
        JsonObject answer = new JsonObject();
        if (!target.equals(source) && !target.equals("en")) {
            answer.addProperty("success", false);
            answer.addProperty("message", "No translation into " + target + ".");
            return new Reply(200, answer);
        }
        JsonObject texts = body.deepCopy();
        texts.remove("target_language");
        texts.remove("source_language");
        answer.addProperty("success", true);
        answer.addProperty("message", "Translated.");
        answer.add(resultKey, listKey == null ? texts : texts.get(listKey));
        return new Reply(200, answer);
    }

    private JsonObject kpiCard(JsonObject question) {
        int max = 0;
        for (JsonElement a : question.getAsJsonArray("answers")) max = Math.max(max, a.getAsJsonObject().get("points").getAsInt());
        JsonObject card = new JsonObject();
        card.addProperty("name", question.get("title").getAsString());
        card.addProperty("title", question.get("title").getAsString());
        card.addProperty("subtitle", question.get("body").getAsString());
        card.addProperty("score_threshold", (max + 1) / 2);
        card.addProperty("max_score", max);
        card.add("scores", new JsonArray());
        card.add("card_media", cardMedia(question));
        JsonObject overview = new JsonObject();
        overview.addProperty("title", "Overview");
        card.add("overview", overview);
        JsonObject recommended = new JsonObject();
        recommended.addProperty("title", "Recommended");
        recommended.addProperty("body", "Keep answering every day to see how you change.");
        recommended.addProperty("score", max);
        recommended.add("card_media", cardMedia(question));
        card.add("recommended", recommended);
        return card;
    }

    /** {"url": the address of the card picture of the action that asks the question}. */
    private JsonObject cardMedia(JsonObject question) {
        JsonObject media = new JsonObject();
        for (JsonElement e : store.reference.file("cms").getAsJsonArray("actions")) {
            JsonElement q = e.getAsJsonObject().get("question");
            if (q != null && !q.isJsonNull() && q.getAsJsonObject().get("id").equals(question.get("id")))
                media.addProperty("url", cmsUrl + e.getAsJsonObject().get("card_media").getAsString());
        }
        return media;
    }

    private JsonObject meta(LocalDate first, int page, Integer categoryId, LocalDate[] week) {
        JsonObject meta = new JsonObject();
        meta.addProperty("start_date", stamp(week[0]));
        meta.addProperty("end_date", stamp(week[1]));
        meta.addProperty("initial_report_date", stamp(first));
        if (categoryId != null) meta.addProperty("category_id", categoryId);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        long weeks = first == null ? 1 : ChronoUnit.WEEKS.between(first.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), week(1)[0]) + 1;
        pagination.addProperty("total_pages", Math.max(1, weeks));
        meta.add("pagination", pagination);
        return meta;
    }

    /** A day as the reports send dates: "2024-05-06T00:00:00+00:00"; null stays null. */
    private static String stamp(LocalDate day) {
        return day == null ? null : day + "T00:00:00+00:00";
    }

    /** Monday and Sunday of the week {@code page - 1} weeks before this one. */
    private static LocalDate[] week(int page) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(page - 1L);
        return new LocalDate[]{monday, monday.plusDays(6)};
    }

    private static int page(Request request) {
        String page = request.query("page");
        return page == null || page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
    }

    private static boolean doneOn(State state, LocalDate day) {
        for (Completion c : state.completions) if (c.on().equals(day)) return true;
        return false;
    }

    private static int currentDay(Enrolment enrolment, JsonObject programme) {
        int days = programme.getAsJsonArray("days").size();
        return (int) Math.min(days, ChronoUnit.DAYS.between(enrolment.startedOn, LocalDate.now()) + 1);
    }

    /** The share (0 to 100) of the course's day-singles that the user has completed on their day. */
    private static double progress(State state, Enrolment enrolment, JsonObject programme) {
        int total = 0, done = 0;
        for (JsonElement d : programme.getAsJsonArray("days")) {
            int number = d.getAsJsonObject().get("day_number").getAsInt();
            for (JsonElement s : d.getAsJsonObject().getAsJsonArray("singles")) {
                total++;
                for (Completion c : state.completions)
                    if (c.singleId() == s.getAsInt() && isFor(c.answer(), enrolment.programmeId, number)) {
                        done++;
                        break;
                    }
            }
        }
        return total == 0 ? 0 : 100.0 * done / total;
    }

    private static boolean isFor(JsonObject answer, int programmeId, int day) {
        return answer.has("programme_id") && !answer.get("programme_id").isJsonNull() && answer.get("programme_id").getAsInt() == programmeId
                && answer.has("day") && !answer.get("day").isJsonNull() && answer.get("day").getAsInt() == day;
    }

    /**
     * CompletedActions {"proms": [the questionnaires answered for the course on that day, as sent],
     * "actions": [the answers recorded for the course on that day]}.
     */
    private static JsonObject completedOn(User user, State state, Enrolment enrolment, int day) {
        JsonArray actions = new JsonArray();
        for (Completion c : state.completions) if (isFor(c.answer(), enrolment.programmeId, day)) actions.add(c.answer());
        JsonArray proms = new JsonArray();
        for (PromApi.Answered a : PromApi.inCourses(user)) if (isFor(a.sent(), enrolment.programmeId, day)) proms.add(a.sent().deepCopy());
        JsonObject done = new JsonObject();
        done.add("proms", proms);
        done.add("actions", actions);
        return done;
    }

    private JsonArray enrolmentList(User user) {
        JsonArray list = new JsonArray();
        for (Enrolment e : state(user).enrolments) list.add(json(user, e));
        return list;
    }

    private static JsonObject json(User user, Enrolment e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("user_id", user.id);
        o.addProperty("completed", e.completed);
        o.addProperty("status", e.status);
        o.addProperty("programme_id", e.programmeId);
        o.addProperty("category_id", e.categoryId);
        return o;
    }

    private static Enrolment enrolmentOf(State state, int programmeId) {
        for (Enrolment e : state.enrolments) if (e.programmeId == programmeId) return e;
        return null;
    }

    private JsonObject item(String list, String id) {
        for (JsonElement e : store.reference.file("cms").getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject question(String id) {
        for (JsonElement e : store.reference.file("cms").getAsJsonArray("actions")) {
            JsonElement q = e.getAsJsonObject().get("question");
            if (q != null && !q.isJsonNull() && q.getAsJsonObject().get("id").getAsString().equals(id)) return q.getAsJsonObject();
        }
        return null;
    }

    private JsonObject option(String id) {
        for (JsonElement e : store.reference.file("cms").getAsJsonArray("actions")) {
            JsonElement q = e.getAsJsonObject().get("question");
            if (q == null || q.isJsonNull()) continue;
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers"))
                if (a.getAsJsonObject().get("id").getAsString().equals(id)) return a.getAsJsonObject();
        }
        return null;
    }
}
