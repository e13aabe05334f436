/*
 * Callbacks the logic uses to drive the add-operation screen. They show the chosen type, the list
 * of type names, the date and a delete icon, and show or clear the errors for each field. They
 * also report either a successful save or an OperationPost that passed validation.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationPost;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface AddOperationViewInterface extends ViewInterface {

    void displayOperationName(String name);
    void displayOperationTypes(List<String> operationName);
    /**
     * Receives a list holding one formatted date, or an empty list when the date could not be
     * parsed.
     */
    void displayOperationDate(List<String> OperationDate);
    void displayDeleteIcon();
    void displayDateError(String error);
    void removeDateError();
    void displayOperationNameError(String error);
    void removeOperationNameError();
     void successfullyAddedOperationDisplayToastAndCloseScreen(String message);
    void inputFieldsValidated(OperationPost operationPost);
    }
