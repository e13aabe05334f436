/*
 * Operations the add-operation screen calls on its logic: attach the view, start loading with an
 * optional entry to edit, record the chosen type by list position and the date, then validate or
 * save.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;

public interface AddOperationLogicInterface {

    void setViewInterface (AddOperationViewInterface addOperationViewInterface);

    void viewReady(String userId, ConditionOperationType operationType,int position);

    void operationTypeSelected(int position);

    void newOperationDate(String date);

    void saveOperation();
    void validateForOperations();

    void displayOperationTypesInView();
}
