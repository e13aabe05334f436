package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

/**
 * An operation the user adds to or changes in a condition: the operation type's id, the date and,
 * when the screens pass it between them, the type's name.
 */
public class OperationPost {

    @SerializedName("operation_id")
    private String operationID;

    @SerializedName("operation_date")
    private String operationDate;

    @SerializedName("operation_name")
    private String operationName;

    public String getOperationID() {
        return operationID;
    }

    public void setOperationID(String operationID) {
        this.operationID = operationID;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
}
