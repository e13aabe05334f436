package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConditionDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Provides the data API calls for the SelectMedicalConditionFragment.
 */
public interface SelectMedicalConditionDataInterface extends DataInterface {

    /**
     * Retrieves the medical condition history
     * for the user from the backend service.
     *
     * @param userId the userId of the required medical conditions
     * @param callback receives the response or the API failure
     */
    void getUsersMedicalHistory(String userId, Callback<UserMedicalConditionHistoryDataResponse> callback);

    /**
     * Retrieves all of the medical condition data from backend.
     *
     * @param callback receives the response or the API failure
     */
    void getConditionsList(Callback<MedicalConditionDataResponse> callback);


    //Receives a list of loaded medical conditions
    interface MedicalConditionsCallback {
        /**
         * Delivers the loaded conditions as ConditionNames, the same type the fragment's list
         * adapter displays.
         */
        void medicalConditionsLoaded(List<ConditionNames> medicalConditions);
    }
}
