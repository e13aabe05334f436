package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One operation type a condition allows (id and name). Serializable, because
 * ConditionOperationListDataResponse holds a list of them.
 */
public class OperationTypesAll implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
