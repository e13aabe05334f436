/*
 * Holds one question exactly as Gson reads it from the PROM JSON, with plain accessors and no
 * checks. Primitive fields read as 0 or false when their key is missing, while boxed and object
 * fields read as null, so callers must tell the two kinds apart. Because the class is
 * Serializable, any field type added here must be Serializable too.
 */
package nhs.ibd.com.nhsibd.DataTypes.Questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.QuestionnaireAnswerListData;

/**
 * One question of a PROM questionnaire. questionTypeId picks how it is answered (the type ids
 * are listed in MySymptomsQuestionnaireLogicInterface); the slider types use minValue, maxValue,
 * step and the labels keyed by value. prom_id is the id of the PROM the question belongs to.
 */
public class QuestionnaireQuestions implements Serializable {

    /**
     * Boxed, so a missing "id" gives null, and unboxing that to int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Primitive, so a missing "prom_id" reads as 0 rather than null.
     */
    @SerializedName("prom_id")
    @Expose
    private int prom_id;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * A missing key reads as 0, which cannot be told apart from a type 0 the server really sent.
     */
    @SerializedName("question_type_id")
    @Expose
    private int questionTypeId;

    @SerializedName("min_value")
    @Expose
    private float minValue;

    @SerializedName("max_value")
    @Expose
    private float maxValue;

    /**
     * A missing step reads as 0, and the setter takes any float, zero or negative included.
     */
    @SerializedName("step")
    @Expose
    private float step;

    /**
     * Defaults to false, so a question counts as required unless the JSON marks it optional.
     */
    @SerializedName("is_optional")
    @Expose
    private boolean isOptional;

    /**
     * JSON object keys are always strings, so a slider value must be turned into text before its
     * label can be looked up; null when "labels" is absent.
     */
    @SerializedName("labels")
    @Expose
    private HashMap<String, String> labels;

    @SerializedName("questionnaire_available_answers")
    @Expose
    private QuestionnaireAnswerListData questionnaireAvailableAnswers;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getProm_id() {
        return prom_id;
    }

    public void setProm_id(int prom_id) {
        this.prom_id = prom_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuestionTypeId() {
        return questionTypeId;
    }

    public void setQuestionTypeId(int questionTypeId) {
        this.questionTypeId = questionTypeId;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getStep() {
        return step;
    }

    public void setStep(float step) {
        this.step = step;
    }

    /**
     * Gson reads the field itself, so the accessor names isOptional and setOptional do not change
     * the JSON key.
     */
    public boolean isOptional() {
        return isOptional;
    }

    public void setOptional(boolean optional) {
        isOptional = optional;
    }

    public HashMap<String, String> getLabels() {
        return labels;
    }

    public void setLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    public QuestionnaireAnswerListData getQuestionnaireAvailableAnswers() {
        return questionnaireAvailableAnswers;
    }

    public void setQuestionnaireAvailableAnswers(QuestionnaireAnswerListData questionnaireAvailableAnswers) {
        this.questionnaireAvailableAnswers = questionnaireAvailableAnswers;
    }
}
