/*
 * Contract for removing a user's medical condition by its id, given a token, with the server's
 * success message delivered through a callback.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface DeleteUsersMedicalConditionDataInterface extends DataInterface {
    void deleteMedicalCondition(String token, String conditionID,
                                Callback<SuccessMessage> callback);
}
