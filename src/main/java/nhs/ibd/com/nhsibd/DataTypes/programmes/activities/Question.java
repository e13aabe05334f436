/*
 * Gson fills a Question from the JSON under an action's question. Its answers list nests Answer
 * objects, each of which can itself refer to a Question, and questionType holds the object under
 * "question_type". Every member is a plain getter-setter pair with no checks.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A question inside an action ("actions" -> "question"). The id is numeric text. answers is null,
 * not empty, when the key is missing; question_type says how the question is answered.
 */
public class Question {

    /**
     * The GraphQL type label, kept as read; nothing in this class depends on it.
     */
    @SerializedName("__typename")
    @Expose
    private String typename;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    /**
     * setAnswers stores the list it is given, so later changes to that list show through
     * getAnswers.
     */
    @SerializedName("answers")
    @Expose
    private List<Answer> answers = null;

    @SerializedName("question_type")
    @Expose
    private QuestionType questionType;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }
}
