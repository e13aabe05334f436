/*
 * Defines what the questionnaire logic asks its screen to do: show questionnaires and the wizard
 * highlight, update progress and arrows, show pop-ups and messages, and report whether the user
 * may move on.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface MySymptomsQuestionnaireViewInterface extends ViewInterface {
    void complainNoConditionSet();
    void displayQuestionnaireNames(String activityDescription, String symptomDescription, String treatmentDescription);
    /**
     * The position is an index into the reversed list the logic holds, not the server's order.
     */
    void displayCurrentlyBeingAnsweredQuestionnaireHighlightedInWizard(int currentlyBeingAnsweredQuestionnairePositionInList);
    void displayQuestionnaire(List<Questionnaire> questionnaires);
    void updateProgressText(String progressText);
    void updateProgressPercentage(int percentage);
    void showRightArrow();
    void showLeftArrow();
    void hideRightArrow();
    void hideLeftArrow();
    void displayPopUp(String title, String body);
    void hidePopUp();
    /**
     * Called when the last questionnaire is on screen, including at load when only one exists.
     */
    void changeButtonText();
    void getAllAnswersForQuestions();
    void displayCurrentQuestionnarie(Questionnaire questionnaire);
    void successfullySavedQuestionnaireDisplayToastAndCloseActivity(String message);
    void canProceedToNext(boolean b);
}
