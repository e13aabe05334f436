package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import backend.PromApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.stats.Patient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SymptomsQuestionnaireTest {

    /** A patient with colitis answers the condition's questionnaires from the centre button; the server scores them and Stats charts the wellness score. */
    @Test
    public void thePatientAnswersTheConditionsQuestionnairesAndStatsShowsTheWellnessScore() throws Exception {
        String email = AppHost.uniqueEmail("proms");
        MySymptomsQuestionnaireActivity q = openQuestionnaires(email);
        // The app shows the server's list last first: SSCAI (scores 1+1+1+1+2+0), then IBD-Control (2+2+2+2+1+0+2+2).
        Questionnaires.answer(q, "SSCAI", "4 to 6 times", "1 to 3 times", "I need to hurry", "A trace", "Poor", "None");
        Questionnaires.answer(q, "IBD-Control", "Yes", "Yes", "No", "No", "Not sure", "Yes", "No", "No");

        AppHost.await(() -> PromApi.answered(email).size() == 2);
        assertTrue(PromApi.answered(email).get(0), PromApi.answered(email).get(0).contains("\"prom\":\"SSCAI\",\"score\":6"));
        assertTrue(PromApi.answered(email).get(1), PromApi.answered(email).get(1).contains("\"prom\":\"IBD-Control\",\"score\":13"));
        Questionnaires.awaitDialogWith(q.getString(R.string.mySymptomsPopUpHeaderFreeAgent));
        AppHost.clickText(AppHost.dialog(), q.getString(R.string.go_to_stats));
        Activity stats = AppHost.follow(q);
        AppHost.await(() -> stats.findViewById(R.id.wellnessCard).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, stats.findViewById(R.id.wellnessCardNotConnect).getVisibility());
    }

    /** A patient who taps an answer and then the arrow on the last question but one can still answer the last question and send the questionnaire. */
    @Test
    public void anArrowTapRightAfterAnAnswerStillLetsThePatientAnswerTheLastQuestion() throws Exception {
        String email = AppHost.uniqueEmail("proms");
        MySymptomsQuestionnaireActivity q = openQuestionnaires(email);
        Questionnaires.answer(q, "SSCAI", "4 to 6 times", "1 to 3 times", "I need to hurry", "A trace", "Poor", "None");

        AppHost.await(() -> "IBD-Control".equals(q.questionnaireCurrentlyBeingAnswered.getName()));
        String[] answers = {"Yes", "Yes", "No", "No", "Not sure", "Yes", "No", "No"};
        for (int i = 0; i < answers.length; i++) {
            int page = i;
            AppHost.await(() -> q.viewPager.getCurrentItem() == page);
            View question = q.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof QuestionnaireFragment && ((QuestionnaireFragment) f).pos == page
                            && ((QuestionnaireFragment) f).questionnaireCurrentlyBeingAnswered.getName().equals("IBD-Control"))
                    .map(Fragment::getView).findFirst().orElseThrow();
            AppHost.clickText(question, answers[i]);
            // before the last question shows, the patient also taps the arrow to it
            if (page == answers.length - 2) q.findViewById(R.id.go_right).performClick();
        }
        Patient.tap(q.nextQuestionnaireBtn);

        AppHost.await(() -> PromApi.answered(email).size() == 2);
        assertTrue(PromApi.answered(email).get(1), PromApi.answered(email).get(1).contains("\"prom\":\"IBD-Control\",\"score\":13"));
    }

    /** The questionnaires follow the patient's condition; with none recorded the app asks for it first. */
    @Test
    public void withoutAConditionTheQuestionnaireAsksThePatientToAddOne() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.btnSymptoms).performClick();
        Activity questionnaire = AppHost.follow(main);

        Questionnaires.awaitDialogWith(questionnaire.getString(R.string.conditionpopuptitle));
        assertTrue(AppHost.awaitText(AppHost.dialog(), questionnaire.getString(R.string.add_condition)).isShown());
    }

    /** Registers a patient with colitis, signs in and opens the questionnaires from the centre button. */
    private static MySymptomsQuestionnaireActivity openQuestionnaires(String email) throws Exception {
        int id = AppHost.registerUser(email, "Secret123");
        assertEquals(201, Patient.post(email, "Secret123", "/api/v2/user/" + id + "/diseases", "{\"disease_id\":\"2\",\"date_diagnosed\":\"2019-03-01\"}"));
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        Patient.panel(main, R.id.btnSymptoms);
        return (MySymptomsQuestionnaireActivity) AppHost.follow(main);
    }
}
