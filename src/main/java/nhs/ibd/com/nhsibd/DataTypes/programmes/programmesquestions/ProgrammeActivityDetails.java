/*
 * Gson model of a programme's activity details, holding integer prom ids, a nested ActivitiesData
 * wrapper and three sections kept untyped.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgrammeActivityDetails
{


    /**
     * Gson converts each JSON number in the array to Integer from the declared element type, so a
     * fractional value such as 2.5 makes parsing fail.
     */
    @SerializedName("proms")
    @Expose
    private List<Integer> proms = null;


    /**
     * Holds the wrapper, so the JSON here must be an object with its own "data" array, reached
     * through getActivitiesdata().getData().
     */
    @SerializedName("activities")
    @Expose
    private ActivitiesData activitiesdata;
    /**
     * Typed as Object, like actionPlan and medicationPlan, so Gson fills it with a map, a list, a
     * String or a Double (3 becomes 3.0).
     */
    @SerializedName("library_content")
    @Expose
    private Object libraryContent;

    @SerializedName("action_plan")
    @Expose
    private Object actionPlan;
    @SerializedName("medication_plan")
    @Expose
    private Object medicationPlan;


    public ActivitiesData getActivitiesdata() {
        return activitiesdata;
    }

    public void setActivitiesdata(ActivitiesData activitiesdata) {
        this.activitiesdata = activitiesdata;
    }

    public Object getLibraryContent() {
        return libraryContent;
    }

    public void setLibraryContent(Object libraryContent) {
        this.libraryContent = libraryContent;
    }

    public Object getActionPlan() {
        return actionPlan;
    }

    public void setActionPlan(Object actionPlan) {
        this.actionPlan = actionPlan;
    }

    public Object getMedicationPlan() {
        return medicationPlan;
    }

    public void setMedicationPlan(Object medicationPlan) {
        this.medicationPlan = medicationPlan;
    }

    public List<Integer> getProms() {
        return proms;
    }

    public void setProms(List<Integer> proms) {
        this. proms = proms;
    }


}
