package nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;

/**
 * A list of staff under "data", as HospitalStaffListDataConverter writes it to and reads it from a
 * single text column.
 */
public class HospitalStaffListDataObject implements Serializable {

    @SerializedName("data")
    @Expose
    private List<HospitalStaff> data;

    public List<HospitalStaff> getData() {
        return data;
    }

    public void setData(List<HospitalStaff> data) {
        this.data = data;
    }
}
