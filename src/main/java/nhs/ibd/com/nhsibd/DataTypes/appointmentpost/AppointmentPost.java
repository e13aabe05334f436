/*
 * Carries one appointment's details under the snake_case JSON keys that Gson reads and writes,
 * with plain getters and setters. Dates and times stay as strings, so their format is whatever the
 * caller supplies, and nothing here checks it.
 */
package nhs.ibd.com.nhsibd.DataTypes.appointmentpost;

import com.google.gson.annotations.SerializedName;

public class AppointmentPost {

    /**
     * It is public as well as having accessors, and as a boxed Long it stays null until something
     * sets it.
     */
    @SerializedName("notificationID")
    public Long notificationID;


    @SerializedName("staff_name")
    private String staff_name;
    @SerializedName("appointment_date")
    private String appointment_date;
    @SerializedName("appointment_time")
    private String appointment_time;

    /**
     * The JSON key appointment_type_id is bound to a field with a different Java name. As a
     * primitive int it reads as 0 when never set.
     */
    @SerializedName("appointment_type_id")
    private int appointmentTypeAsInt;

    @SerializedName("appointment_end_time")
    private String appointmentEndTime;

    /**
     * It is boxed and starts as null, so an unset staff id can be told apart from the id 0.
     */
    @SerializedName("staff_id")
    private Integer staff_id = null;

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public Long getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(Long notificationID) {
        this.notificationID = notificationID;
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


    public int getAppointmentTypeAsInt() {
        return appointmentTypeAsInt;
    }

    public void setAppointmentTypeAsInt(int appointmentTypeAsInt) {
        this.appointmentTypeAsInt = appointmentTypeAsInt;
    }

    public String getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    /**
     * Both branches return the stored value: a set id comes back as it is, and an unset one comes
     * back as null.
     */
    public Integer getStaff_id() {
        if (staff_id != null) {
            return staff_id;
        } else {
            return null;
        }
    }

    public void setStaff_id(Integer staff_id) {
        this.staff_id = staff_id;
    }
}
