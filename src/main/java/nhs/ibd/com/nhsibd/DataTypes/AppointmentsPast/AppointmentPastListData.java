package nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the past-appointments list under "data". The list is null when the key is absent.
 */
public class AppointmentPastListData {

    @SerializedName("data")
    @Expose
    private List<AppointmentPast> data;

    public List<AppointmentPast> getData() {
        return data;
    }
}
