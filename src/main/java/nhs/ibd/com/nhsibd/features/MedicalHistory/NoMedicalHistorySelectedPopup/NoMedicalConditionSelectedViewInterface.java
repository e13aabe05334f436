/*
 * Callback that the no-condition popup calls when its OK button is pressed.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.NoMedicalHistorySelectedPopup;

public interface NoMedicalConditionSelectedViewInterface {
    void openSelectMedicalConditionFragment();
}
