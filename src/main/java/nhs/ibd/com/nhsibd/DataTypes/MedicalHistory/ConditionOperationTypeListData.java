/*
 * Wraps a list of ConditionOperationType under the JSON key data, matching responses shaped as
 * {data: [...]}.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConditionOperationTypeListData {
    @SerializedName("data")
    @Expose
    private List<ConditionOperationType> data;

    public List<ConditionOperationType> getData() {
        return data;
    }

    public void setData(List<ConditionOperationType> data) {
        this.data = data;
    }

}
