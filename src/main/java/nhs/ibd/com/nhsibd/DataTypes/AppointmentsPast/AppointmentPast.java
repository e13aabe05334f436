package nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;

/**
 * Past appointment, read from JSON and stored in the Room table AppointmentPast. It carries the
 * same serialized names as AppointmentUpcoming, because callers convert between the two with a
 * Gson round trip. user_id is an int here (a String in AppointmentUpcoming); a numeric string
 * converts, anything else does not. appointType, dateAndTime and enddateAndTime are filled by the
 * setters below or by Room, not by the API's JSON keys.
 */
public class AppointmentPast implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("staff_name")
    private String staffname;
    @SerializedName("staff")
    private HospitalStaffData staffdata = null;
    @SerializedName("appointment_type_id")
    private int appointmentTypeAsInt;
    @SerializedName("appointment_type")
    private AppointmentType appType;
    @SerializedName("appointment_date")
    private String appointment_date;
    @SerializedName("appointment_time")
    private String appointment_time;
    @SerializedName("appointment_end_time")
    private String appointment_end_time;
    public String appointType;
    public Date dateAndTime;
    public Date enddateAndTime;
    @SerializedName("notificationID")
    public Long notificationID;
    @SerializedName("is_fhir")
    private boolean isFhir;

    public AppointmentPast() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The id as an int. A null or non-numeric id (an appointment known only locally) gives 0.
     */
    public int getIntId() {
        if (id == null) {
            return 0;
        }
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public HospitalStaffData getStaffdata() {
        return staffdata;
    }

    public void setStaffdata(HospitalStaffData staffdata) {
        this.staffdata = staffdata;
    }

    public int getAppointmentTypeAsInt() {
        return appointmentTypeAsInt;
    }

    public void setAppointmentTypeAsInt(int appointmentTypeAsInt) {
        this.appointmentTypeAsInt = appointmentTypeAsInt;
    }

    public AppointmentType getAppType() {
        return appType;
    }

    /**
     * Sets the type name shown in lists (appointType). Null or blank input is ignored.
     */
    public void setAppType(String appointmentType) {
        if (appointmentType != null && appointmentType.trim().length() > 0)
            appointType = appointmentType;
    }

    public String getAppointmentType() {
        return appointType;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public String getAppointment_end_time() {
        return appointment_end_time;
    }

    public void setAppointment_end_time(String appointment_end_time) {
        this.appointment_end_time = appointment_end_time;
    }

    public Date getDateAndTime() {
        return dateAndTime;
    }

    /**
     * Joins the backend date (yyyy-MM-dd) and time (HH:mm:ss) into dateAndTime. If either part is
     * null or blank, or parsing fails, dateAndTime keeps its previous value.
     */
    public void setDateAndTime(String date, String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.ENGLISH);
            if (date != null && date.trim().length() > 0 && time != null && time.trim().length() > 0) {
                dateAndTime = sdf.parse(date.trim() + time.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives 0 when no notification id is set.
     */
    public int getNotificationID() {
        return notificationID != null ? notificationID.intValue() : 0;
    }

    public boolean isFhir() {
        return isFhir;
    }

    public void setFhir(boolean fhir) {
        isFhir = fhir;
    }
}
