/*
 * Gson response wrapper reading the JSON "data" array into Questionnaire objects; Java
 * serialization of it succeeds only if Questionnaire is serializable as well.
 */
package nhs.ibd.com.nhsibd.DataTypes.MySymptoms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;

public class QuestionnaireListData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Questionnaire> data;

    public List<Questionnaire> getData() {
        return data;
    }

    public void setData(List<Questionnaire> data) {
        this.data = data;
    }
}
