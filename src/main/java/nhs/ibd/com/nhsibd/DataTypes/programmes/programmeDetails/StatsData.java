package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "stats" block of ProgrammeDummyDetails: a "data" list of Stats, null when absent.
 */
public class StatsData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Stats> data = null;

    public List<Stats> getData() {
        return data;
    }

    public void setData(List<Stats> data) {
        this.data = data;
    }
}
