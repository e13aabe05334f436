/*
 * Wraps a single Condition under the JSON key data, matching responses shaped as {data: {...}}.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConditionDataResponse {
   @SerializedName("data")
    @Expose
    private Condition data;

    public Condition getData() {
        return data;
    }

    public void setData(Condition data) {
        this.data = data;
    }
}
