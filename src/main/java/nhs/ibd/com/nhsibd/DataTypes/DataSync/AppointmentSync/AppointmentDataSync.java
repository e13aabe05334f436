/*
 * Gson model that maps the JSON keys dateTime, appointmentType and identifier to fields. The
 * date-time stays an unparsed string, and the type is read as a nested AppointmentSyncType object.
 * Any getter returns null when its key was absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.DataSync.AppointmentSync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentDataSync {

    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("appointmentType")
    @Expose
    private AppointmentSyncType appointmentType;
    @SerializedName("identifier")
    @Expose
    private String identifier;

    public AppointmentSyncType getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(AppointmentSyncType appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
