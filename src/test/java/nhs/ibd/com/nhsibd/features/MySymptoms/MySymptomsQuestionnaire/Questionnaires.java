package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.view.View;

import androidx.fragment.app.Fragment;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.features.stats.Patient;

/** What the tests of the questionnaire jobs (J20, J21) share: answering the questionnaire on screen. */
public final class Questionnaires {
    private Questionnaires() {
    }

    /**
     * Once the questionnaire {@code name} is on screen, taps the given answers, one question after
     * the other (each on its own page), then its "Next"/"Submit" button.
     */
    public static void answer(MySymptomsQuestionnaireActivity q, String name, String... answers) {
        AppHost.await(() -> q.questionnaireCurrentlyBeingAnswered != null && name.equals(q.questionnaireCurrentlyBeingAnswered.getName()));
        for (int i = 0; i < answers.length; i++) {
            int page = i;
            AppHost.await(() -> q.viewPager.getCurrentItem() == page);
            View question = q.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof QuestionnaireFragment && ((QuestionnaireFragment) f).pos == page
                            && ((QuestionnaireFragment) f).questionnaireCurrentlyBeingAnswered.getName().equals(name))
                    .map(Fragment::getView).findFirst().orElseThrow();
            AppHost.clickText(question, answers[i]);
        }
        Patient.tap(q.nextQuestionnaireBtn);
    }

    /** Waits until the app shows a dialog (or bottom sheet) with {@code text}, e.g. once the server has answered. */
    public static void awaitDialogWith(String text) {
        AppHost.await(() -> {
            try {
                return AppHost.findText(AppHost.dialog(), text) != null;
            } catch (AssertionError e) {
                return false;
            }
        });
    }
}
