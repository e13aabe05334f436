/*
 * Drives the flare checklist against the test backend and reads what was sent back through
 * FlareApi or PromApi. The first test posts an earlier checklist, a condition and a questionnaire
 * answer over HTTP with Patient.post, then expects Today to offer the follow-up. The second goes
 * from the Today card through the checklist into the condition's questionnaire and then its
 * follow-up. The third leaves the flare count blank and expects a toast and no record.
 */
package nhs.ibd.com.nhsibd.features.FlareChecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import backend.FlareApi;
import backend.PromApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.Questionnaires;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.stats.Patient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The flare checklist, from the Today card, the centre button, and its follow-up on Today. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlareChecklistTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own address.
     */
    private final String email = AppHost.uniqueEmail("flare");

    @Test
    public void afterTheChecklistsQuestionnaireTodayAsksForTheFollowUpAndSendsTheFlareRecord() throws Exception {
        // registerUser returns the account id that the API paths below need.
        int id = AppHost.registerUser(email, "Secret123");
        // Last time the patient ticked four symptoms and two flares; since then they answered the disease-activity questionnaire (SSCAI).
        assertEquals(200, Patient.post(email, "Secret123", "/api/v2/flare-checklist/" + id + "/trigger",
                "{\"increased_bowel_movements\":true,\"greater_urgency\":true,\"blood_mucus_changes\":true,\"abdominal_pain\":true,"
                        + "\"flare_count_last_year\":2,\"symptom_duration\":\"greater_than_3_days\",\"triggers\":[]}"));
        // Disease 2 matches the disease segment of the questionnaire path posted next.
        condition(id, 2);
        assertEquals(201, Patient.post(email, "Secret123", "/api/v2/user/" + id + "/symptoms/disease/2", "{\"proms\":[{\"id\":3,\"user_selected_answers\":["
                + "{\"question_id\":114,\"id\":1045},{\"question_id\":115,\"id\":1048},{\"question_id\":116,\"id\":1052},"
                + "{\"question_id\":117,\"id\":1055},{\"question_id\":118,\"id\":1060},{\"question_id\":119,\"id\":1063}]}]}"));
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        AppHost.await(() -> main.findViewById(R.id.flare_checklist_info_card).isShown());
        // Going back is expected to bring up the follow-up dialog that the next lines answer.
        Patient.back(main);

        AppHost.clickText(AppHost.dialog(), "I feel worse");
        AppHost.clickText(AppHost.dialog(), "Greater than 3 days");
        AppHost.clickText(AppHost.dialog(), "Stress");
        Patient.tap(AppHost.dialog().findViewById(R.id.confirm_button));

        // Two records are expected: the checklist posted above and the follow-up, which is read at
        // index 1.
        AppHost.await(() -> FlareApi.records(email).size() == 2);
        JsonObject followUp = JsonParser.parseString(FlareApi.records(email).get(1)).getAsJsonObject();
        assertEquals("[\"Stress\"]", followUp.get("triggers").toString());
        // An outcome of "high" goes with the flare advice toast awaited below.
        assertEquals("high", followUp.get("outcome").getAsString());
        String advice = "Your answers suggest you may be having a flare. Please contact your IBD team.";
        AppHost.await(() -> Patient.toasts().contains(advice));
        assertTrue(Patient.toasts().toString(), Patient.toasts().contains(advice));
    }

    /** Records the patient's condition (1 Crohn's disease, 2 ulcerative colitis). */
    private void condition(int id, int diseaseId) throws Exception {
        // Any status other than 201 fails the test at this point, before it goes on without a
        // recorded condition.
        assertEquals(201, Patient.post(email, "Secret123", "/api/v2/user/" + id + "/diseases", "{\"disease_id\":\"" + diseaseId + "\",\"date_diagnosed\":\"2019-03-01\"}"));
    }

    /** For a patient with Crohn's disease the checklist hands on to that condition's disease-activity questionnaire, HBI. */
    @Test
    public void theTodayCardOpensTheChecklistWhichHandsOnToTheServersQuestionnaireThenStep5() throws Exception {
        condition(AppHost.registerUser(email, "Secret123"), 1);
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        AppHost.await(() -> main.findViewById(R.id.flare_checklist_info_card).isShown());
        AppHost.clickText(main.getWindow().getDecorView(), "Start flare checklist");
        View sheet = AppHost.dialog();
        Patient.tap(sheet.findViewById(R.id.check_urgency));
        Patient.tap(sheet.findViewById(R.id.flare_count_2));
        Patient.tap(sheet.findViewById(R.id.confirm_button));
        // For condition 1 the checklist's next step offers HBI.
        AppHost.clickText(AppHost.dialog(), "Start HBI");

        MySymptomsQuestionnaireActivity questionnaire = (MySymptomsQuestionnaireActivity) AppHost.follow(main);
        // The questionnaire is launched with promids "2", the questionnaire the checklist hands on
        // to.
        assertEquals("2", questionnaire.getIntent().getStringExtra("promids"));
        Questionnaires.answer(questionnaire, "HBI", "Slightly below par", "Mild", "3", "No", "One");
        AppHost.await(() -> PromApi.answered(email).size() == 1);
        // The stored answer must carry the questionnaire's name and the score 6 for the five
        // answers above.
        assertTrue(PromApi.answered(email).get(0), PromApi.answered(email).get(0).contains("\"prom\":\"HBI\",\"score\":6"));
        // The follow-up dialog with duration choices is awaited before clicking, so the clicks do
        // not land on an earlier dialog.
        Questionnaires.awaitDialogWith("1 to 3 days");
        AppHost.clickText(AppHost.dialog(), "1 to 3 days");
        AppHost.clickText(AppHost.dialog(), "Stress");
        Patient.tap(AppHost.dialog().findViewById(R.id.confirm_button));

        AppHost.await(() -> FlareApi.records(email).size() == 1);
        JsonObject record = JsonParser.parseString(FlareApi.records(email).get(0)).getAsJsonObject();
        // The label "1 to 3 days" is stored as "1_to_3_days", and greater_urgency comes from the
        // urgency box ticked earlier.
        assertEquals("1_to_3_days", record.get("symptom_duration").getAsString());
        assertEquals("[\"Stress\"]", record.get("triggers").toString());
        assertTrue(record.get("greater_urgency").getAsBoolean());
    }

    @Test
    public void theChecklistAsksForTheNumberOfFlaresBeforeItScores() {
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        Patient.panel(main, R.id.btnFlareTracking);
        Patient.tap(AppHost.dialog().findViewById(R.id.check_fatigue));
        Patient.tap(AppHost.dialog().findViewById(R.id.confirm_button));

        // Only fatigue is ticked and no flare count is chosen, so confirming stops at this toast.
        assertEquals("Please select how many times you flared in the last year", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The sheet stays open with Cancel showing, and no record reaches the backend.
        AppHost.awaitText(AppHost.dialog(), "Cancel");
        assertEquals(List.of(), FlareApi.records(email));
    }
}
