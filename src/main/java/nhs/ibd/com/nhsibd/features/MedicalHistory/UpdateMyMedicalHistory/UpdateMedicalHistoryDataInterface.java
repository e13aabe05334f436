/*
 * Defines the data-layer contract for updating a user's medical history: update an existing entry,
 * post a new one, and load the user's operations. All three report asynchronously through
 * DataInterface.Callback. The two nested one-method listeners are separate from that Callback.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationTypeListData;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface UpdateMedicalHistoryDataInterface extends DataInterface {

    /**
     * One-method listener that receives a loaded Condition.
     */
    interface UserMedicalHistoryConditionCallBack {
        void userMedicalConditionHistoryLoaded(Condition condition);
    }

    /**
     * One-method listener that receives a single UserMedicalConditionHistory.
     */
    interface UserMedicalConditionCallBack {
        void userMedicalConditionLoaded(UserMedicalConditionHistory medicalCondition);
    }

    /**
     * Updating needs both the history entry's ID and the user's ID.
     */
    void updateUsersMedicalConditionHistory(String conditionHistoryID, String userID, UpdateUsersMedicalConditionAPIObject apiObject, final DataInterface.Callback<UserMedicalConditionHistoryDataResponse> callback);

    /**
     * Posting a new condition needs only the user ID, because the entry does not exist yet.
     */
    void postUsersMedicalCondition(String userId, UpdateUsersMedicalConditionAPIObject apiObject, final DataInterface.Callback<UserMedicalConditionHistoryDataResponse> callback);

    void getUserOperations(String userID, final DataInterface.Callback<ConditionOperationTypeListData> callback);

}
