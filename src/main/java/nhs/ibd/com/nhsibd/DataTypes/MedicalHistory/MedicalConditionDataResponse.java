/*
 * Wraps a list of ConditionNames under the JSON key data, matching responses shaped as {data:
 * [...]}; a missing key leaves the list null.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicalConditionDataResponse {
    @SerializedName("data")
    @Expose
    private List<ConditionNames> data;

    /**
     * @return The data
     */
    public List<ConditionNames> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<ConditionNames> data) {
        this.data = data;
    }
}
