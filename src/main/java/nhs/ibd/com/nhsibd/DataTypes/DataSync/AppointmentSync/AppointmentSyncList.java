/*
 * Gson model that reads the JSON array under the key appointments into a list of AppointmentPast
 * objects. The list stays null when that key is missing, so callers must check for null before
 * iterating.
 */
package nhs.ibd.com.nhsibd.DataTypes.DataSync.AppointmentSync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;

public class AppointmentSyncList implements Serializable {
    @SerializedName("appointments")
    @Expose
    private List<AppointmentPast> appointment = null;

    public List<AppointmentPast> getAppointment() {
        return appointment;
    }

    public void setAppointment(List<AppointmentPast> appointment) {
        this.appointment = appointment;
    }
}
