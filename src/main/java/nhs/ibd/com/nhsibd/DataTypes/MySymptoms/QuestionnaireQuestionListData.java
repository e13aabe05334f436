/*
 * Gson response wrapper reading the JSON "data" array into QuestionnaireQuestions objects; Java
 * serialization of it works only if QuestionnaireQuestions is serializable too.
 */
package nhs.ibd.com.nhsibd.DataTypes.MySymptoms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;

public class QuestionnaireQuestionListData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<QuestionnaireQuestions> data;

    public List<QuestionnaireQuestions> getData() {
        return data;
    }

    public void setData(List<QuestionnaireQuestions> data) {
        this.data = data;
    }

}
