/*
 * Wraps a single UserMedicalConditionHistory under the JSON key data, matching responses shaped as
 * {data: {...}}; a missing key leaves it null.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserMedicalConditionHistoryDataResponse {

    @SerializedName("data")
    @Expose
    private UserMedicalConditionHistory data;

    /**
     * @return The data
     */
    public UserMedicalConditionHistory getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(UserMedicalConditionHistory data) {
        this.data = data;
    }
}
