package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "operation" object of a user's operation: the operation type's name. Serializable, because
 * ConditionOperationType holds one.
 */
public class Operation implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
