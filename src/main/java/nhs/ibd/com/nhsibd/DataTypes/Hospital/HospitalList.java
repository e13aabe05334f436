package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of hospitals a user can pick from, under "data". The list is null when the key is
 * absent; callers remove entries from it in place.
 */
public class HospitalList {

    @SerializedName("data")
    @Expose
    private List<Hospital> hospitals;

    public List<Hospital> getHospitals() {
        return hospitals;
    }
}
