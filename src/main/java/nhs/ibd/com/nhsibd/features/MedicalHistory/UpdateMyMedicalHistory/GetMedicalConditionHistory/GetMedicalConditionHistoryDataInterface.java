/*
 * Contract for loading a user's medical condition history, given a token and user id, with the
 * result delivered as a ConditionDataResponse through a callback.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionDataResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface GetMedicalConditionHistoryDataInterface extends DataInterface {
    void getMedicalConditionHistory(String token, String userId,
                                           Callback<ConditionDataResponse> callback);
}
