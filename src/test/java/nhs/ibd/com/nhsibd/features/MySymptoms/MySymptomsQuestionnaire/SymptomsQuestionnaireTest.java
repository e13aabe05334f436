package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SymptomsQuestionnaireTest {

    /** J20's rule: the questionnaires follow the patient's condition; with none recorded the app asks for it first. */
    @Test
    public void withoutAConditionTheQuestionnaireAsksThePatientToAddOne() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.btnSymptoms).performClick();
        Activity questionnaire = AppHost.follow(main);

        AppHost.await(() -> {
            try {
                return AppHost.dialog() != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        AppHost.findText(AppHost.dialog(), questionnaire.getString(R.string.conditionpopuptitle));
        assertTrue(AppHost.findText(AppHost.dialog(), questionnaire.getString(R.string.add_condition)).isShown());
    }
}
