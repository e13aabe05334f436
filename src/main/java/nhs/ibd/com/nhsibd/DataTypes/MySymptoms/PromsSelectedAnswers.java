/*
 * Gson model for one PROM entry: its id, the category, programme and single ids it links to,
 * completion and dtx_prom flags, an optional action id and day, and the user's chosen answers as
 * UserSelectedAnswers. PromsPost holds a list of these under "proms". The boxed Integer ids stay
 * null when their JSON key is absent, whereas id and the two booleans fall back to 0 and false.
 */
package nhs.ibd.com.nhsibd.DataTypes.MySymptoms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.UserSelectedAnswers;

public class PromsSelectedAnswers {

    /**
     * Primitive id reads as 0 when missing, unlike the nullable ids below.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("category_id")
    private Integer categoryid;
    /**
     * Field programid binds to the JSON key programme_id, so renaming the field does not change
     * the wire format.
     */
    @SerializedName("programme_id")
    private Integer programid;
    @SerializedName("single_id")
    private Integer singleid;
    @SerializedName("completed")
    private boolean completed;
    @SerializedName("dtx_prom")
    private boolean dtx_prom;
    @SerializedName("user_selected_answers")
    private List<UserSelectedAnswers> userSelectedAnswers;
    @SerializedName("action_id")
    @Expose
    private Integer action_id;

    @SerializedName("day")
    @Expose
    private Integer day;
    /**
     * @return The day
     */
    public Integer getDay() {
        return day;
    }

    /**
     * @param day The day
     */
    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getAction_id() {
        return action_id;
    }

    public void setAction_id(Integer action_id) {
        this.action_id = action_id;
    }
    public boolean isDtx_prom() {
        return dtx_prom;
    }

    public void setDtx_prom(boolean dtx_prom) {
        this.dtx_prom = dtx_prom;
    }
    /**
     * @return The completed flag
     */
    public boolean isCompleted() {
        return completed;
    }

    /**
     * @param completed The completed flag
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
    public Integer getSingleid() {
        return singleid;
    }

    public void setSingleid(Integer singleid) {
        this.singleid = singleid;
    }

    public Integer getProgramid() {
        return programid;
    }

    public void setProgramid(Integer programid) {
        this.programid = programid;
    }

    /**
     * @return The category id
     */
    public Integer getCategoryid() {
        return categoryid;
    }

    /**
     * @param categoryid The category id
     */
    public void setCategoryid(Integer categoryid) {
        this.categoryid = categoryid;
    }

    /**
     * @return The userselectedanswers
     */
    public List<UserSelectedAnswers> getuserSelectedAnswers() {
        return userSelectedAnswers;
    }

    /**
     * @param userSelectedAnswers The userselectedanswers
     */
    public void setSuserSelectedAnswers(List<UserSelectedAnswers> userSelectedAnswers) {
        this.userSelectedAnswers = userSelectedAnswers;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
