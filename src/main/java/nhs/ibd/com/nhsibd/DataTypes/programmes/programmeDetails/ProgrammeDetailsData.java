/*
 * Envelope for a programme's details: Gson parses "data" into ProgrammeDummyDetails, and this
 * class implements Serializable, like the object it holds.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgrammeDetailsData implements Serializable {

    @SerializedName("data")
    @Expose
    private ProgrammeDummyDetails data;

    public ProgrammeDummyDetails getData() {
        return data;
    }

    public void setData(ProgrammeDummyDetails data) {
        this.data = data;
    }

}
