/*
 * Groups a Condition with lists of UserMedicalConditionHistory and ConditionOperationType, read
 * from the keys condition, user_condition and user_operations, plus a numeric id.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicalConditionHistoryResponse {


    @SerializedName("condition")
    private Condition conditionQuestionsAndOperationTypes;


    @SerializedName("user_condition")
    private List<UserMedicalConditionHistory> usersMedicalConditionHistory;

    @SerializedName("user_operations")
    private List<ConditionOperationType> usersOperations;

    /**
     * id has no annotation, so Gson reads it from a key named id; it stays 0 when that key is
     * absent or when the three-argument constructor builds the object.
     */
    private int id;

    /**
     * Gson uses this no-argument constructor, so every field starts null or 0 before the JSON keys
     * are applied.
     */
    public MedicalConditionHistoryResponse() {
    }


    /**
     * Assigns through the setters; the lists are stored as given, so later changes to them show
     * through the getters.
     */
    public MedicalConditionHistoryResponse(Condition conditionQuestionsAndOperationTypes, List<UserMedicalConditionHistory> usersMedicalConditionHistory, List<ConditionOperationType> usersOperations) {
        setConditionQuestionsAndOperationTypes(conditionQuestionsAndOperationTypes);
        setUsersMedicalConditionHistory(usersMedicalConditionHistory);
        setUsersOperations(usersOperations);
    }


    public void setConditionQuestionsAndOperationTypes(Condition conditionQuestionsAndOperationTypes) {
        this.conditionQuestionsAndOperationTypes = conditionQuestionsAndOperationTypes;
    }

    public void setUsersMedicalConditionHistory(List<UserMedicalConditionHistory> usersMedicalConditionHistory) {
        this.usersMedicalConditionHistory = usersMedicalConditionHistory;
    }

    public void setUsersOperations(List<ConditionOperationType> usersOperations) {
        this.usersOperations = usersOperations;
    }

    public Condition getConditionQuestionsAndOperationTypes() {
        return conditionQuestionsAndOperationTypes;
    }

    public List<UserMedicalConditionHistory> getUsersMedicalConditionHistory() {
        return usersMedicalConditionHistory;
    }

    public List<ConditionOperationType> getUsersOperations() {
        return usersOperations;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
