/*
 * Holds one behaviour answer read from the disease_behaviour key; the field is named
 * conditionExtentQuestions, but only the behaviour accessors reach it.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

public class DiseaseBehavior {


    @SerializedName("disease_behaviour")
    private ConditionQuestion conditionExtentQuestions;


    public ConditionQuestion getConditionBehaviorQuestions() {
        return conditionExtentQuestions;
    }

    public void setConditionBehaviorQuestions(ConditionQuestion conditionBehaviourQuestions) {
        this.conditionExtentQuestions = conditionBehaviourQuestions;
    }
}
