/*
 * Gson wrapper that reads "data" as a single ProgramsEnrollResponse object. A payload whose data
 * is an array needs ProgramsEnrollResponseData instead.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramsEnrollResponseSingleData {

    @SerializedName("data")
    @Expose
    private ProgramsEnrollResponse data;

    public ProgramsEnrollResponse getData() {
        return data;
    }

    public void setData(ProgramsEnrollResponse data) {
        this.data = data;
    }
}
