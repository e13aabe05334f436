/*
 * Gson-mapped pair of lists describing completed items: the "proms" array becomes
 * PromsSelectedAnswers entries and the "actions" array becomes MyProgrammeActivitiesAnswers
 * entries. ProgramDayResponse holds three of these, one for each of its day keys.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsSelectedAnswers;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost.MyProgrammeActivitiesAnswers;

public class CompletedActions {

    @SerializedName("proms")
    @Expose
    private List<PromsSelectedAnswers> promslist;

    public List<MyProgrammeActivitiesAnswers> getActionslist() {
        return actionslist;
    }

    public void setActionslist(List<MyProgrammeActivitiesAnswers> actionslist) {
        this.actionslist = actionslist;
    }

    /**
     * Declared after its accessors; field order does not affect Gson, which maps by the
     * annotation's key.
     */
    @SerializedName("actions")
    @Expose
    private List<MyProgrammeActivitiesAnswers> actionslist;

    public List<PromsSelectedAnswers> getPromslist() {
        return promslist;
    }

    public void setPromslist(List<PromsSelectedAnswers> promslist) {
        this.promslist = promslist;
    }

}
