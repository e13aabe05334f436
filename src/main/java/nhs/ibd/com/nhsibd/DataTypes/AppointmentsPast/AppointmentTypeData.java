package nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the appointment-types list under "data". The list is null when the key is absent.
 */
public class AppointmentTypeData {

    @SerializedName("data")
    @Expose
    private List<AppointmentType> data;

    public List<AppointmentType> getData() {
        return data;
    }
}
