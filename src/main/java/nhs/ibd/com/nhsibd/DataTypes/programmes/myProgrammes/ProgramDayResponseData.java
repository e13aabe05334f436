/*
 * Envelope Gson fills from a response whose "data" key holds one ProgramDayResponse object for a
 * programme day.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramDayResponseData {

    @SerializedName("data")
    @Expose
    private ProgramDayResponse data;

    public ProgramDayResponse getData() {
        return data;
    }

    public void setData(ProgramDayResponse data) {
        this.data = data;
    }

}
