/*
 * Gson envelope that unwraps the "data" object of a response into ProgrammeActivityDetails;
 * getData() returns null when the key is missing or null.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgrammeActivityDetailsData
{

    @SerializedName("data")
    @Expose
    private ProgrammeActivityDetails data;

    public ProgrammeActivityDetails getData() {
        return data;
    }

    public void setData(ProgrammeActivityDetails data) {
        this.data = data;
    }

}
