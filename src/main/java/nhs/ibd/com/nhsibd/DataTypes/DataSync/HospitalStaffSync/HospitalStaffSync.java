package nhs.ibd.com.nhsibd.DataTypes.DataSync.HospitalStaffSync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;

/**
 * Body of the staff-members data sync. The list stays null until set, and Gson then leaves the
 * key out.
 */
public class HospitalStaffSync {

    @SerializedName("staff_members")
    @Expose
    private List<HospitalStaff> hospitalStaffList = null;

    public void setHospitalStaffList(List<HospitalStaff> hospitalStaffList) {
        this.hospitalStaffList = hospitalStaffList;
    }
}
