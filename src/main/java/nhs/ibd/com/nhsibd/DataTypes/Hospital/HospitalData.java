/*
 * Unwraps a single-hospital response whose Hospital object sits under a top-level data key.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HospitalData {
    @SerializedName("data")
    @Expose
    private Hospital data;

    public Hospital getData() {
        return data;
    }

    public void setData(Hospital data) {
        this.data = data;
    }

}
