/*
 * Wraps a list of OperationTypesAll under the JSON key data; Condition holds one of these as its
 * operations field.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConditionOperationListDataResponse implements Serializable {
    @SerializedName("data")
    @Expose
    private List<OperationTypesAll> data;

    public List<OperationTypesAll> getData() {
        return data;
    }

    public void setData(List<OperationTypesAll> data) {
        this.data = data;
    }
}
