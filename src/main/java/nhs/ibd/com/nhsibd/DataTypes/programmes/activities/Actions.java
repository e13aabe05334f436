/*
 * Gson model for the nested actions of an action entry: a type name, a Proms object read from the
 * JSON key "prom", and a Question read from "question". Either object is null when its key is
 * missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Actions {

    @SerializedName("__typename")
    @Expose
    private String typename;
    /**
     * The field and getter are plural while the JSON key is singular "prom"; changing the
     * annotation value would stop it parsing.
     */
    @SerializedName("prom")
    @Expose
    private Proms proms = null;
    @SerializedName("question")
    @Expose
    private Question question;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public Proms getProms() {
        return proms;
    }

    public void setProms(Proms proms) {
        this.proms = proms;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }
}
