/*
 * Gson response wrapper reading the JSON "data" array into QuestionnaireAnswer objects; as a
 * Serializable it can be written by Java serialization only if QuestionnaireAnswer is serializable
 * too.
 */
package nhs.ibd.com.nhsibd.DataTypes.MySymptoms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;

public class QuestionnaireAnswerListData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<QuestionnaireAnswer> data;

    public List<QuestionnaireAnswer> getData() {
        return data;
    }

    public void setData(List<QuestionnaireAnswer> data) {
        this.data = data;
    }
}
