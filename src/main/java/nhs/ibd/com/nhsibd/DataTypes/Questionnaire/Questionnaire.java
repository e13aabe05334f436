package nhs.ibd.com.nhsibd.DataTypes.Questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.QuestionnaireQuestionListData;

/**
 * A PROM questionnaire: its questions under "questions" ({"data": [...]}). Screens pass it in
 * bundles, so it is Serializable.
 * <p>
 * actionid is not part of the PROM JSON: the programme screens copy in the id of the programme
 * action that shows this questionnaire, as a numeric string. userSelectedAnswers holds the
 * answers given on the screen, one list per question in question order.
 */
public class Questionnaire implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("questions")
    @Expose
    private QuestionnaireQuestionListData questions;

    private String actionid;

    private List<List<QuestionnaireAnswer>> userSelectedAnswers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QuestionnaireQuestionListData getQuestions() {
        return questions;
    }

    public void setQuestions(QuestionnaireQuestionListData questions) {
        this.questions = questions;
    }

    public String getActionid() {
        return actionid;
    }

    public void setActionid(String actionid) {
        this.actionid = actionid;
    }

    public List<List<QuestionnaireAnswer>> getUserSelectedAnswers() {
        return userSelectedAnswers;
    }

    public void setUserSelectedAnswers(List<List<QuestionnaireAnswer>> userSelectedAnswers) {
        this.userSelectedAnswers = userSelectedAnswers;
    }
}
