/*
 * Gson response wrapper whose single "data" object is parsed into a PromsPost; it stays null if
 * the key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.MySymptoms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromsDataResponse {
    @SerializedName("data")
    @Expose
    private PromsPost data;

    public PromsPost getData() {
        return data;
    }

    public void setData(PromsPost data) {
        this.data = data;
    }
}
