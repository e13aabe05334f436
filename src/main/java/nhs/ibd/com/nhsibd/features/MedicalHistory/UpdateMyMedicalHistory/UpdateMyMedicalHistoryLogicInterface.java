/*
 * Declares what the activity asks its logic object to do for one medical condition: load it, take
 * edits to date, extent, behaviour and operations, then validate, save or delete it. Results go
 * back through the view passed to setViewInterface. Extent and behaviour each have a chosen and a
 * removed call, so the logic can track answers being added or dropped.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;

public interface UpdateMyMedicalHistoryLogicInterface {
    void setViewInterface(UpdateMyMedicalHistoryViewInterface updateHistoryViewInterface);

    void getUsersMedicalHistory();

    void viewReadyForInitialSetup(ConditionNames conditionName);

    void viewReadyToDisplayUsersMedicalHistory();

    void viewReadyToDisplayUsersMedicalExtentHistory();

    void conditionDiagnosesDate(String diagnosisDate);

    void newAnswerForConditionExtentChosen(ConditionQuestion newExtentChosen);
    void answerForConditionExtentRemoved(ConditionQuestion removedExtent);

    void newAnswerForConditionBehaviourChosen(ConditionQuestion newBehaviourChosen);
    void answerForConditionBehaviourRemoved(ConditionQuestion conditionQuestion);

    /**
     * One call covers both a new operation and a changed one, taking the date as an ISO-format
     * string and the type as an int code.
     */
    void newOperationAddedOrChanged(String isoStandardOperationDate, int operationTypeValueCode);

    /**
     * Validation and saving are separate calls; the operation notes text is supplied only at save
     * time.
     */
    void validateFields();
    void saveUpdatedCondition(String operationNotes);
    void updateDiseaseDate(UpdateUsersMedicalConditionAPIObject apiResponse);
    void deleteCondition();
}
