/*
 * Holds a diagnosis date, a note, an id, the Condition read from the key disease, and lists of
 * extent answers, behaviour answers and operations.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMedicalConditionHistory {
    @SerializedName("date_diagnosed")
    private String diagnosesDate;

    /**
     * note and id have no annotation, so Gson reads them from keys named note and id; id is 0 when
     * that key is absent.
     */
    private String note;

    private int id;

    @SerializedName("disease")
    private Condition condition;

    /**
     * Each list accepts either of two keys when read, for example disease_extents or
     * user_disease_extents, and is written back under the first.
     */
    @SerializedName(value = "disease_extents", alternate = "user_disease_extents")
    private List<DiseaseExtent> conditionExtentAnswers;

    @SerializedName(value = "disease_behaviours", alternate = "user_disease_behaviours")
    private List<DiseaseBehavior> conditionBehaviourAnswers;

    /**
     * The alternate key user_operations matches the key that MedicalConditionHistoryResponse and
     * UpdateUsersMedicalConditionAPIObject use for their operation lists.
     */
    @SerializedName(value = "operations", alternate = "user_operations")
    private List<ConditionOperationType> usersConditionOperation;

    /**
     * Gson builds instances through this constructor, so lists absent from the JSON stay null.
     */
    public UserMedicalConditionHistory() {
    }

    /**
     * Sets only the date, note and condition; id stays 0 and the three lists stay null until they
     * are set.
     */
    public UserMedicalConditionHistory(String date, String note, Condition condition) {
        this.diagnosesDate = date;
        this.note = note;
        this.condition = condition;
    }

    public void setDiagnosesDate(String diagnosesDate) {
        this.diagnosesDate = diagnosesDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setConditionExtentAnswers(List<DiseaseExtent> conditionExtentAnswers) {
        this.conditionExtentAnswers = conditionExtentAnswers;
    }

    public void setConditionBehaviourAnswers(List<DiseaseBehavior> conditionBehaviourAnswers) {
        this.conditionBehaviourAnswers = conditionBehaviourAnswers;
    }

    public void setUsersConditionOperation(List<ConditionOperationType> usersConditionOperation) {
        this.usersConditionOperation = usersConditionOperation;
    }

    public String getDiagnosesDate() {
        return diagnosesDate;
    }

    public String getNote() {
        return note;
    }

    public Condition getCondition() {
        return condition;
    }


    public List<DiseaseExtent> getConditionExtentAnswers() {
        return conditionExtentAnswers;
    }

    public List<DiseaseBehavior> getConditionBehaviourAnswers() {
        return conditionBehaviourAnswers;
    }

    public List<ConditionOperationType> getUsersConditionOperation() {
        return usersConditionOperation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
