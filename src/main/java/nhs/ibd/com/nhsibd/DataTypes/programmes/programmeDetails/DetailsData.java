package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "details" block of ProgrammeDummyDetails: a "data" list of Details rows, null when absent.
 */
public class DetailsData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Details> data = null;

    public List<Details> getData() {
        return data;
    }

    public void setData(List<Details> data) {
        this.data = data;
    }
}
