/*
 * Records one operation tied to a condition: its id, name, nested Operation, disease and operation
 * ids, date and a FHIR flag, each read from the snake_case key in its annotation.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConditionOperationType implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * name, operation and isFhir are public, so code can change them directly as well as through
     * the setters.
     */
    @SerializedName("name")
    public String name;

    @SerializedName("operation")
    public Operation operation;

    @SerializedName("disease_id")
    private String conditionID;

    @SerializedName("operation_id")
    private String operationid;

    /**
     * The date stays the raw string from JSON; nothing here parses it.
     */
    @SerializedName("operation_date")
    private String date;

    /**
     * isFhir reads is_fhir and is false when the key is absent.
     */
    @SerializedName("is_fhir")
    public boolean isFhir;

    /**
     * dateFormatted has no JSON key annotation; it starts false and here only setDateFormatted
     * changes it.
     */
    private boolean dateFormatted;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the nested Operation object, not a string.
     */
    public Operation getOperationName() {
        return operation;
    }

    public void setOperationName(Operation operation) {
        this.operation = operation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setConditionID(String conditionID) {
        this.conditionID = conditionID;
    }

    public void setDateFormatted(boolean dateFormatted) {
        this.dateFormatted = dateFormatted;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getConditionID() {
        return conditionID;
    }

    public boolean isDateFormatted() {
        return dateFormatted;
    }

    public String getOperationid() {
        return operationid;
    }

    public void setOperationid(String operationid) {
        this.operationid = operationid;
    }

    public boolean isFhir() {
        return isFhir;
    }

    public void setFhir(boolean fhir) {
        isFhir = fhir;
    }
}
