/*
 * Receives a profile popup's result. okButtonClicked carries whatever gender, email, condition,
 * hospital number and hospital were gathered, with nulls for the rest; cancelButtonClicked reports
 * a cancel.
 */
package nhs.ibd.com.nhsibd.features.popUps.weeklypopup;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;

public interface ProfilePopupListener {
    void okButtonClicked(GenderResponse gender, String email, ConditionNames disease, String hospitalnumber, Hospital hospital);

    void cancelButtonClicked();
}
