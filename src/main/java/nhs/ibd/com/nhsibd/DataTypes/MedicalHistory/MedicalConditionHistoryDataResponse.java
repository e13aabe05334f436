/*
 * Wraps one MedicalConditionHistoryResponse under the key data, so the JSON reads {data:
 * {condition, user_condition, user_operations}}; absent keys leave fields null.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicalConditionHistoryDataResponse {
    @SerializedName("data")
    @Expose
    private MedicalConditionHistoryResponse data;

    /**
     * @return The data
     */
    public MedicalConditionHistoryResponse getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(MedicalConditionHistoryResponse data) {
        this.data = data;
    }
}
