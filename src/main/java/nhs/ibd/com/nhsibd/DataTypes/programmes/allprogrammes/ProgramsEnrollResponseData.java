/*
 * Gson wrapper that reads a "data" array into a list of ProgramsEnrollResponse.
 * ProgramsEnrollResponseSingleData reads the same key as a single object instead.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramsEnrollResponseData {

    @SerializedName("data")
    @Expose
    private List<ProgramsEnrollResponse> data;

    public List<ProgramsEnrollResponse> getData() {
        return data;
    }

    public void setData(List<ProgramsEnrollResponse> data) {
        this.data = data;
    }
}
