package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.stats.Patient;

/** What the questionnaire tests share: answering the questionnaire on screen. */
public final class Questionnaires {
    private Questionnaires() {
    }

    /**
     * Once the questionnaire {@code name} is on screen, gives the given answers, one question after
     * the other (each on its own page), then taps its "Next"/"Submit" button. An answer is tapped
     * among the question's choices, typed into its field (a number question) or tapped on its
     * scale (a slider question, which then takes the arrow to the next question).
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
            View field = question.findViewById(R.id.freeTextET), scale = question.findViewById(R.id.vgs_scale);
            if (field != null) AppHost.type(field, answers[i]);
            else if (scale != null) tapScale(q, scale, Float.parseFloat(answers[i]));
            else AppHost.clickText(question, answers[i]);
            if ((field != null || scale != null) && i < answers.length - 1) Patient.tap(q.findViewById(R.id.go_right));
        }
        Patient.tap(q.nextQuestionnaireBtn);
    }

    /** Taps the slider's scale where it reads {@code value} (the middle of that step). */
    private static void tapScale(MySymptomsQuestionnaireActivity q, View scale, float value) {
        QuestionnaireQuestions question = q.questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(q.viewPager.getCurrentItem());
        float share = Math.min(1, (value + 0.5f - question.getMinValue()) / (question.getMaxValue() - question.getMinValue()));
        int[] at = new int[2];
        scale.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + scale.getHeight() * (1 - share), 0));
        AppHost.await(() -> true);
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
