/*
 * Wrapper read from the "goals" key of MyProgrammes: Gson maps its inner "data" array to
 * TodaysActivities entries and leaves null if that array is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodaysActivitiesData {

    @SerializedName("data")
    @Expose
    private List<TodaysActivities> data = null;

    public List<TodaysActivities> getData() {
        return data;
    }

    public void setData(List<TodaysActivities> data) {
        this.data = data;
    }

}
