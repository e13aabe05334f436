// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the symptom questionnaires (PROMs): the questions,
// the patient's answers with their scores, and the wellness scores drawn from them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The symptom questionnaires (ApiService: getQuestionnaires, getQuestionnairesFromProms,
 * saveAnsweredQuestionnaire, getlastweekWellness, getIbdDiskData). The questionnaires and the
 * points of their answers are in data/proms.json; each patient's answers are kept here, scored
 * when they arrive.
 */
public final class PromApi {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DISK_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);
    /** The questionnaire the app opens as IBD-DISK ("Start IBD-DISK" on Stats and Today). */
    static final int IBD_DISK = 169;
    private static PromApi running;

    /**
     * One questionnaire answered: when, which, the answers as sent, its score, and the entry as
     * sent (PromsSelectedAnswers, which for a course's or a single's questionnaire also names them).
     */
    record Answered(int submission, Instant at, JsonObject prom, JsonArray answers, int score, JsonObject sent) {
    }

    private final Store store;
    private final Map<User, List<Answered>> answered = new HashMap<>();
    private int nextSubmission = 1;

    private PromApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        PromApi api = new PromApi(store);
        running = api;
        router.get("/api/v2/proms/disease/{conditionID}", api::forCondition)
                .get("/api/v2/proms/disease", api::byIds)
                .post("/api/v2/user/{userID}/symptoms/disease/{conditionID}", api::save)
                .get("/api/v2/user/{userID}/wellness-scores", api::wellness)
                .get("/api/v2/user/{userID}/ibd-disk", api::ibdDisk);
    }

    private JsonArray proms() {
        return store.reference.list("proms", "proms");
    }

    /** Answer: QuestionnaireListData, the questionnaires asked for the condition. */
    private Reply forCondition(Request request) {
        store.user(request);
        JsonArray list = new JsonArray();
        for (JsonElement p : proms())
            for (JsonElement d : p.getAsJsonObject().getAsJsonArray("diseases"))
                if (d.getAsString().equals(request.path("conditionID"))) list.add(view(p.getAsJsonObject()));
        return Reply.data(list);
    }

    /** ?id=in:3,7 (the app's own form). Answer: QuestionnaireListData, the known ones of those questionnaires. */
    private Reply byIds(Request request) {
        store.user(request);
        String ids = Fields.required(request.query("id"), "id");
        JsonArray list = new JsonArray();
        for (String id : ids.replaceFirst("^in:", "").split(",")) {
            JsonObject prom = prom(id.trim());
            if (prom != null) list.add(view(prom));
        }
        return Reply.data(list);
    }

    /**
     * Body: PromsPost {proms: [{id, user_selected_answers: [{question_id, id, answer}]}]} for the
     * patient's own condition. Each answer must belong to its questionnaire (a choice among the
     * question's answers, a number within its range) and every question that is not optional must
     * be answered. Scores each questionnaire (the points of the answers chosen, a number question
     * its number). Answer: PromsDataResponse {data: {id, proms: [{id, name, score, user_selected_answers}]}}.
     */
    private Reply save(Request request) {
        User user = store.pathUser(request, "userID");
        if (user.diagnoses.isEmpty() || !String.valueOf(user.diagnoses.get(user.diagnoses.size() - 1).diseaseId()).equals(request.path("conditionID")))
            throw ApiError.notFound("Condition");
        JsonObject body = request.json();
        if (!body.has("proms") || !body.get("proms").isJsonArray() || body.getAsJsonArray("proms").isEmpty())
            throw ApiError.invalid("proms", "The proms field is required.");
        List<Answered> scored = new ArrayList<>();
        Instant now = Instant.now();
        int submission = nextSubmission;
        for (JsonElement e : body.getAsJsonArray("proms")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject prom = prom(Fields.text(sent, "id"));
            if (prom == null) throw ApiError.invalid("proms", "The selected questionnaire is invalid.");
            JsonArray answers = sent.has("user_selected_answers") && sent.get("user_selected_answers").isJsonArray()
                    ? sent.getAsJsonArray("user_selected_answers") : new JsonArray();
            scored.add(new Answered(submission, now, prom, answers.deepCopy(), score(prom, answers), sent.deepCopy()));
        }
        nextSubmission++;
        for (Answered a : scored) user.requestedProms.remove(Integer.valueOf(a.prom().get("id").getAsInt()));
        answered.computeIfAbsent(user, u -> new ArrayList<>()).addAll(scored);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", submission);
        JsonArray proms = new JsonArray();
        for (Answered a : scored) {
            JsonObject o = new JsonObject();
            o.add("id", a.prom().get("id"));
            o.add("name", a.prom().get("name"));
            o.addProperty("score", a.score());
            o.add("user_selected_answers", a.answers());
            proms.add(o);
        }
        reply.add("proms", proms);
        return Reply.data(201, reply);
    }

    private static int score(JsonObject prom, JsonArray answers) {
        int score = 0;
        Set<Integer> answeredQuestions = new HashSet<>();
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            Integer questionId = Fields.integer(a, "question_id");
            JsonObject question = questionId == null ? null : ReferenceData.byId(prom.getAsJsonArray("questions"), questionId);
            if (question == null) throw ApiError.invalid("proms", "An answer is for a question that is not in " + prom.get("name").getAsString() + ".");
            if (question.getAsJsonArray("answers").isEmpty()) {
                Double number = Fields.number(a, "answer");
                if (number == null || number < question.get("min_value").getAsDouble() || number > question.get("max_value").getAsDouble())
                    throw ApiError.invalid("proms", "\"" + question.get("question").getAsString() + "\" needs a number between "
                            + question.get("min_value").getAsInt() + " and " + question.get("max_value").getAsInt() + ".");
                score += (int) Math.round(number);
            } else {
                Integer id = Fields.integer(a, "id");
                JsonObject choice = id == null ? null : ReferenceData.byId(question.getAsJsonArray("answers"), id);
                if (choice == null) throw ApiError.invalid("proms", "The answer to \"" + question.get("question").getAsString() + "\" is not one of its choices.");
                score += choice.get("points").getAsInt();
            }
            answeredQuestions.add(questionId);
        }
        for (JsonElement q : prom.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            if (!question.get("is_optional").getAsBoolean() && !answeredQuestions.contains(question.get("id").getAsInt()))
                throw ApiError.invalid("proms", "Please answer \"" + question.get("question").getAsString() + "\".");
        }
        return score;
    }

    /**
     * ?limit=N (the app asks for 7). Answer: WellnessList {data: [{id, date, score, session}]}: for
     * each of the last N days on which the patient answered a wellness questionnaire (IBD-Control),
     * the score of the latest one, newest first; session is the submission it came from.
     */
    private Reply wellness(Request request) {
        User user = store.pathUser(request, "userID");
        String limitText = request.query("limit");
        int limit = limitText == null ? 7 : Integer.parseInt(limitText);
        JsonArray list = new JsonArray();
        LocalDate lastDay = null;
        List<Answered> all = answered.getOrDefault(user, List.of());
        for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--) {
            Answered a = all.get(i);
            LocalDate day = a.at().atZone(ZoneOffset.UTC).toLocalDate();
            if (!a.prom().get("wellness").getAsBoolean() || day.equals(lastDay)) continue;
            lastDay = day;
            JsonObject w = new JsonObject();
            w.addProperty("id", list.size() + 1);
            w.addProperty("date", DATE.format(a.at().truncatedTo(ChronoUnit.SECONDS)));
            w.addProperty("score", a.score());
            w.addProperty("session", String.valueOf(a.submission()));
            list.add(w);
        }
        return Reply.data(list);
    }

    /**
     * Answer: IbdDiskResponse {success, data: [{answers: {area: 0 to 10}, score, created_at}]}:
     * each IBD-DISK the patient answered, the latest first, its answers keyed by the area each
     * question rates (data/proms.json).
     */
    private Reply ibdDisk(Request request) {
        User user = store.pathUser(request, "userID");
        List<Answered> all = answered.getOrDefault(user, List.of());
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            Answered a = all.get(i);
            if (a.prom().get("id").getAsInt() != IBD_DISK) continue;
            JsonObject areas = new JsonObject();
            for (JsonElement e : a.answers()) {
                JsonObject question = ReferenceData.byId(a.prom().getAsJsonArray("questions"), Fields.integer(e.getAsJsonObject(), "question_id"));
                areas.addProperty(question.get("area").getAsString(), Math.round(Fields.number(e.getAsJsonObject(), "answer")));
            }
            JsonObject o = new JsonObject();
            o.add("answers", areas);
            o.addProperty("score", a.score());
            o.addProperty("created_at", DISK_DATE.format(a.at()));
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", list);
        return new Reply(200, reply);
    }

    /** When the patient last answered a disease-activity questionnaire (HBI, SSCAI), or null. */
    static Instant lastDiseaseActivityProm(User user) {
        Instant last = null;
        for (Answered a : running.answered.getOrDefault(user, List.of()))
            if (a.prom().get("disease_activity").getAsBoolean()) last = a.at();
        return last;
    }

    /** The id of the disease-activity questionnaire asked for the patient's condition, or null (no condition recorded). */
    static Integer diseaseActivityProm(User user) {
        if (user.diagnoses.isEmpty()) return null;
        String condition = String.valueOf(user.diagnoses.get(user.diagnoses.size() - 1).diseaseId());
        for (JsonElement p : running.proms())
            for (JsonElement d : p.getAsJsonObject().getAsJsonArray("diseases"))
                if (p.getAsJsonObject().get("disease_activity").getAsBoolean() && d.getAsString().equals(condition))
                    return p.getAsJsonObject().get("id").getAsInt();
        return null;
    }

    /** The questionnaires the patient answered in courses and singles (sent with dtx_prom), oldest first. */
    static List<Answered> inCourses(User user) {
        List<Answered> list = new ArrayList<>();
        for (Answered a : running.answered.getOrDefault(user, List.of()))
            if (Boolean.TRUE.equals(Fields.bool(a.sent(), "dtx_prom"))) list.add(a);
        return list;
    }

    private JsonObject prom(String id) {
        try {
            return id == null ? null : ReferenceData.byId(proms(), Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A questionnaire as the app reads it (Questionnaire): the answers' points stay on the server. */
    private static JsonObject view(JsonObject prom) {
        JsonObject v = new JsonObject();
        v.addProperty("id", prom.get("id").getAsString());
        v.add("name", prom.get("name"));
        JsonArray questions = new JsonArray();
        for (JsonElement q : prom.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            JsonArray answers = new JsonArray();
            for (JsonElement c : question.remove("answers").getAsJsonArray()) {
                JsonObject answer = new JsonObject();
                answer.add("id", c.getAsJsonObject().get("id"));
                answer.add("question_id", question.get("id"));
                answer.add("answer", c.getAsJsonObject().get("answer"));
                answers.add(answer);
            }
            question.add("questionnaire_available_answers", Views.envelope(answers));
            questions.add(question);
        }
        v.add("questions", Views.envelope(questions));
        return v;
    }

    /**
     * For tests, as the clinical team: asks the patient with this e-mail to fill in the
     * questionnaire with this id (proms.json); the request stands until the patient answers it.
     */
    public static void request(String email, int promId) {
        synchronized (running.store) {
            if (running.prom(String.valueOf(promId)) == null) throw ApiError.notFound("Questionnaire");
            User user = running.store.userByEmail(email);
            if (!user.requestedProms.contains(promId)) user.requestedProms.add(promId);
        }
    }

    /**
     * What the running server holds for the patient with this e-mail: each questionnaire answered,
     * oldest first, as JSON text {submission, prom (its name), score, answers, single_id (of a
     * single's or a course's questionnaire)} (plain Java types, which code in a Robolectric sandbox
     * can read).
     */
    public static List<String> answered(String email) {
        synchronized (running.store) {
            List<String> result = new ArrayList<>();
            for (Answered a : running.answered.getOrDefault(running.store.userByEmail(email), List.of())) {
                JsonObject o = new JsonObject();
                o.addProperty("submission", a.submission());
                o.add("prom", a.prom().get("name"));
                o.addProperty("score", a.score());
                o.add("answers", a.answers());
                o.add("single_id", a.sent().get("single_id"));
                result.add(o.toString());
            }
            return result;
        }
    }
}
