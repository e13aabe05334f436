/*
 * Gson model pairing a type name with two nested objects: QuestionTypes read from "question_types"
 * and ActionTypes read from "action_types". The class only stores what Gson parses and does no
 * checking.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionType {

    @SerializedName("__typename")
    @Expose
    private String typename;

    /**
     * The two nested objects are independent of each other, and either may be null when its key is
     * absent from the payload.
     */
    @SerializedName("question_types")
    @Expose
    private QuestionTypes questionTypes;

    @SerializedName("action_types")
    @Expose
    private ActionTypes actionTypes;

    public ActionTypes getActionTypes() {
        return actionTypes;
    }

    public void setActionTypes(ActionTypes actionTypes) {
        this.actionTypes = actionTypes;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public QuestionTypes getQuestionTypes() {
        return questionTypes;
    }

    public void setQuestionTypes(QuestionTypes questionTypes) {
        this.questionTypes = questionTypes;
    }
}
