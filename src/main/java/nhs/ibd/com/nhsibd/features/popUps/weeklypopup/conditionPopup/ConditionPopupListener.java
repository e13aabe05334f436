/*
 * Declares the callbacks for a cancel action and for a confirm action that carries a gender and a
 * date-of-birth string.
 */
package nhs.ibd.com.nhsibd.features.popUps.weeklypopup.conditionPopup;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;

public interface ConditionPopupListener {

    void cancelButtonClicked();

    void okButtonClicked(GenderResponse gender, String dateOfBirth);
}
