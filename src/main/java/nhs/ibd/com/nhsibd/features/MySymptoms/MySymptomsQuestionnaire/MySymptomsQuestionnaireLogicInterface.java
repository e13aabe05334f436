/*
 * Defines the calls a questionnaire screen makes into its logic, plus the question type ids
 * compared against question data; viewReady or viewReadyForClinician must come first, since the
 * other calls use the questionnaires they load.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;

public interface MySymptomsQuestionnaireLogicInterface {

    int SINGLE_ANSWER_QUESTION_TYPE_ID = 1;
    int FREE_TEXT_ANSWER_QUESTION_TYPE_ID = 2;
    int MULTI_SELECT_ANSWER_QUESTION_TYPE_ID = 3;
    int SATISFACTION_ANSWER_QUESTION_TYPE_ID = 4;
    int DURATION_ANSWER_QUESTION_TYPE_ID = 5;
    int VAS_10_ANSWER_QUESTION_TYPE_ID = 6;
    /**
     * Answers of this type are range-checked against the question's min and max values.
     */
    int NUMERIC = 7;
    int VAS_HORIZONTAL_ANSWER_QUESTION_TYPE_ID = 8;

    void viewReady();
    void viewReadyForClinician(String promIds);
    void manageFooterData(int currentPosition, int size);
    void checkIfReadyToProceed(List<List<QuestionnaireAnswer>> userSelectedOrTypedQuestionAnswers);
    void onNextQuestionnaireBtnClicked();
    void receiveAllQuestionAnswers(List<List<QuestionnaireAnswer>> userSelectedOrTypedQuestionAnswers, Integer carePlanActionId);
    void saveAnsweredQuestionnaires(Integer carePlanActionId);
}
