/*
 * Defines the screen the logic drives. Display methods fill in the condition name, notes,
 * diagnosis date, extent, behaviour and operation sections, and hide methods collapse those
 * sections. The last three methods carry a save or delete outcome back, and two of them also close
 * the screen. It extends ViewInterface, which supplies the behaviour shared with other screens.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface UpdateMyMedicalHistoryViewInterface extends ViewInterface {

    void displayUpdateHistoryViewLayout();

    void displayUsersConditionName(String conditionName);

    void displayUsersConditionNotes(String notes);

    void displayConditionDiagnosesDate(String diagnosisDate);

    /**
     * Extent and behaviour each have three methods: show the user's saved answer, show the list of
     * possible answers, and hide the section.
     */
    void displayUsersConditionExtentAnswer(ConditionQuestion conditionExtentSelected);

    void displayConditionExtentQuestions(List<ConditionQuestion> possibleConditionExtents);

    void hideConditionExtentQuestionLayout();

    void displayUsersConditionBehaviourAnswer(ConditionQuestion conditionBehaviourSelected);

    void displayConditionBehaviourQuestions(List<ConditionQuestion> possibleConditionBehaviours);

    void hideConditionBehaviourQuestionLayout();

    /**
     * Lists the user's existing operations, while the methods below switch between the list and
     * the add-operation view.
     */
    void displayUsersConditionOperations(List<ConditionOperationType> operations);

    void displayConditionOperationView();

    void displayOperationListView();

    void hideOperationListView();

    void displayDeleteConditionBtn();

    void hideAddOperationView();

    void showChangedOperations();

    /**
     * showDateError takes the message text to show; hideDateError clears it once the date is
     * acceptable.
     */
    void showDateError(String message);

    void hideDateError();

    /**
     * Receives the object returned after the update call, so the next step can continue from the
     * saved condition.
     */
    void continueToRegister(UpdateUsersMedicalConditionAPIObject reponseObjectAfterCallingUpdateMedicalHistoryAPI);

    void updateMedicalHistorySuccessfulDisplayToastAndCloseScreen(String message);

    void conditionSuccessfullyDeletedDisplayMessageAndCloseScreen(String deleteSuccessMessage);
}
