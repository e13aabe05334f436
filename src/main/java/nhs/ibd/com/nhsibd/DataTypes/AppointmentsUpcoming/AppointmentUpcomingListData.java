package nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the upcoming-appointments list under "data". The list is null when the key is
 * absent.
 */
public class AppointmentUpcomingListData {

    @SerializedName("data")
    @Expose
    private List<AppointmentUpcoming> data;

    public List<AppointmentUpcoming> getData() {
        return data;
    }
}
