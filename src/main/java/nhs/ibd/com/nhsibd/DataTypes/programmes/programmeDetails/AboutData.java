package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "about" block of ProgrammeDummyDetails: a "data" list of About rows, null when absent.
 */
public class AboutData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<About> data = null;

    public List<About> getData() {
        return data;
    }

    public void setData(List<About> data) {
        this.data = data;
    }
}
