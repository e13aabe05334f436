/*
 * Envelope whose "data" key Gson maps to a single TodaysActivitiesDetails object; the field stays
 * null when that key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TodaysActivitiesDetailsData {

    @SerializedName("data")
    @Expose
    private TodaysActivitiesDetails data = null;

    public TodaysActivitiesDetails getData() {
        return data;
    }

    public void setData(TodaysActivitiesDetails data) {
        this.data = data;
    }


}
