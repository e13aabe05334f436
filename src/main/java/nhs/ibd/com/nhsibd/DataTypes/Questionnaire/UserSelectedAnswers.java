package nhs.ibd.com.nhsibd.DataTypes.Questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One submitted answer inside PromsSelectedAnswers: the question, the chosen option id (0 for a
 * typed answer) and the answer text.
 */
public class UserSelectedAnswers {

    @SerializedName("question_id")
    @Expose
    private Integer questionId;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("answer")
    @Expose
    private String answer;

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
