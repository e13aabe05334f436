/*
 * Declares what a screen can ask of the condition-selection logic: start loading, swap the view,
 * filter by search text, fetch the stored profile, and validate a condition with its date.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import java.util.Date;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;

public interface SelectMedicalConditionLogicInterface {
    void viewReady();
    void saveDontShowValue(LoadScreen loadScreen);
    void searchForCondition(String text);
    void setViewInterface(SelectMedicalConditionViewInterface interfaceView);
    void getSavedProfile();
    void validateInputs(ConditionNames condition, Date date);
}
