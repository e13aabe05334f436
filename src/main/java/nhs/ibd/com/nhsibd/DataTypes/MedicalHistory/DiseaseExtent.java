/*
 * Holds one extent answer read from the disease_extent key; UserMedicalConditionHistory keeps a
 * list of these as its extent answers.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

public class DiseaseExtent {

    @SerializedName("disease_extent")
    private ConditionQuestion conditionExtentQuestions;


    public ConditionQuestion getConditionExtentQuestions() {
        return conditionExtentQuestions;
    }

    public void setConditionExtentQuestions(ConditionQuestion conditionExtentQuestions) {
        this.conditionExtentQuestions = conditionExtentQuestions;
    }
}
