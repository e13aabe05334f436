package nhs.ibd.com.nhsibd.DataTypes.Questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An answer option of a question, and also an answer the patient gave. Typed and slider answers
 * use id 0 with the entered text in answer.
 */
public class QuestionnaireAnswer implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("question_id")
    @Expose
    private Integer questionId;

    @SerializedName("answer")
    @Expose
    private String answer;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
