/*
 * Pairs the list of conditions, read from the key conditions, with the user's condition histories,
 * read from the key user_conditions.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicalConditionsResponse {

    @SerializedName("conditions")
    private List<Condition> newConditions;

    @SerializedName("user_conditions")
    private List<UserMedicalConditionHistory> usersConditions;


    /**
     * The class has no no-argument constructor, so Gson creates instances without running this
     * one, and fields absent from the JSON stay null.
     */
    public MedicalConditionsResponse(List<Condition> newConditions, List<UserMedicalConditionHistory> usersConditions) {
        setNewConditions(newConditions);
        setUsersConditions(usersConditions);
    }


    public void setNewConditions(List<Condition> newConditions) {
        this.newConditions = newConditions;
    }

    public void setUsersConditions(List<UserMedicalConditionHistory> usersConditions) {
        this.usersConditions = usersConditions;
    }


    public List<Condition> getNewConditions() {
        return newConditions;
    }

    public List<UserMedicalConditionHistory> getUsersConditions() {
        return usersConditions;
    }

}
