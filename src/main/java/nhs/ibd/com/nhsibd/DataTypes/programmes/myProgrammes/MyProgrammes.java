/*
 * Gson model of one enrolled programme: its name and numeric id, a "progress" object wrapped in
 * ProgressData, and the "goals" object read into TodaysActivitiesData. MyProgrammesData wraps a
 * single instance under "data".
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyProgrammes {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("programme_id")
    @Expose
    private Integer programmeId;

    public ProgressData getProgress() {
        return progress;
    }

    public void setProgress(ProgressData progress) {
        this.progress = progress;
    }

    @SerializedName("progress")
    @Expose
    private ProgressData progress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProgrammeId() {
        return programmeId;
    }

    public void setProgrammeId(Integer programmeId) {
        this.programmeId = programmeId;
    }

    public TodaysActivitiesData getActivities() {
        return activities;
    }

    public void setActivities(TodaysActivitiesData activities) {
        this.activities = activities;
    }

    /**
     * The JSON key is "goals" while the field and its accessors say activities; renaming the field
     * is harmless to parsing, but changing the key string stops this object from being read.
     */
    @SerializedName("goals")
    @Expose
    private TodaysActivitiesData activities;


}
