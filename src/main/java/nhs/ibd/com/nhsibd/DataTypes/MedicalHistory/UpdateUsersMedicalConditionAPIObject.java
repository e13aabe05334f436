/*
 * Carries a disease id, a diagnosis date, a note, lists of extent and behaviour answer ids and a
 * list of ConditionOperationType, each serialized under the key in its annotation.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpdateUsersMedicalConditionAPIObject implements Serializable {
    @SerializedName("disease_id")
    private String diseaseid;

    @SerializedName("date_diagnosed")
    private String date;

    @SerializedName("note")
    private String note;

    /**
     * Extents and behaviours are sent as plain id strings, not as the DiseaseExtent or
     * DiseaseBehavior objects that UserMedicalConditionHistory reads back.
     */
    @SerializedName("extents")
    private List<String> conditionExtentAnswerIDs;

    /**
     * conditionBehaviourAnswerIDs is package-visible, so classes in this package can set it
     * directly as well as through the setter.
     */
    @SerializedName("behaviours")
    List<String> conditionBehaviourAnswerIDs;

    /**
     * Each operation entry carries the ConditionOperationType keys, such as operation_id and
     * operation_date.
     */
    @SerializedName("user_operations")
    private List<ConditionOperationType> userOperations;


    public String getDiseaseid() {
        return diseaseid;
    }

    public void setDiseaseid(String diseaseid) {
        this.diseaseid = diseaseid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getConditionExtentAnswerIDs() {
        return conditionExtentAnswerIDs;
    }

    public void setConditionExtentAnswerIDs(List<String> conditionExtentAnswers) {
        this.conditionExtentAnswerIDs = conditionExtentAnswers;
    }

    public List<String> getConditionBehaviourAnswerIDs() {
        return conditionBehaviourAnswerIDs;
    }

    public void setConditionBehaviourAnswerIDs(List<String> conditionBehaviourAnswers) {
        this.conditionBehaviourAnswerIDs = conditionBehaviourAnswers;
    }

    public List<ConditionOperationType> getUserOperations() {
        return userOperations;
    }

    public void setUserOperations(List<ConditionOperationType> userOperations) {
        this.userOperations = userOperations;
    }
}
