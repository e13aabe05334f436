/*
 * Gson model for one answer sent back to the server. It carries the question and selected option
 * ids, a free-text value, the programme, day, action, score, category and question type, plus a
 * completion flag. Every field is a boxed type, so each stays null until it is set. Gson's default
 * settings leave null fields out of the JSON, so only the values a caller sets are sent. Getters
 * and setters do no checking, so callers decide which fields apply to a given answer.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyProgrammeActivitiesAnswers {

    /**
     * Written as "selected_option_id" even though the Java name is answerId, so keep the
     * annotation when renaming the field.
     */
    @SerializedName("selected_option_id")
    @Expose
    private Integer answerId;
    @SerializedName("question_id")
    @Expose
    private Integer questionId;
    /**
     * Written as "free_text_value"; the Java name value does not reflect that key.
     */
    @SerializedName("free_text_value")
    @Expose
    private String value;
    @SerializedName("programme_id")
    @Expose
    private Integer programmeId;
    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("completed")
    @Expose
    private Boolean completed;
    /**
     * Snake-case Java names here and in question_type match their JSON keys, but the annotations,
     * not the field names, decide the output.
     */
    @SerializedName("action_id")
    @Expose
    private Integer action_id;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("question_type")
    @Expose
    private String question_type;

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getAction_id() {
        return action_id;
    }

    public void setAction_id(Integer action_id) {
        this.action_id = action_id;
    }


    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getProgrammeId() {
        return programmeId;
    }

    public void setProgrammeId(Integer programmeId) {
        this.programmeId = programmeId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

}
