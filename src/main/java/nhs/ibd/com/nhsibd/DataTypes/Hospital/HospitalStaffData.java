/*
 * Unwraps a response whose single HospitalStaff object sits under a top-level data key; it can
 * also be stored with Java serialization.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HospitalStaffData implements Serializable{

    @SerializedName("data")
    @Expose
    private HospitalStaff data;

    public HospitalStaff getData() {
        return data;
    }

    public void setData(HospitalStaff data) {
        this.data = data;
    }

}
