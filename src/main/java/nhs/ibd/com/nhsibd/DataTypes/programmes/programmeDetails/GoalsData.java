package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "goals" block of ProgrammeDummyDetails: a "data" list of goals, null when absent.
 */
public class GoalsData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<GoalsWithMedia> data = null;

    public List<GoalsWithMedia> getData() {
        return data;
    }

    public void setData(List<GoalsWithMedia> data) {
        this.data = data;
    }
}
