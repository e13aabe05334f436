/*
 * Holds one upcoming appointment, filled either by Gson from JSON keys such as appointment_date
 * and appointment_time or by one of the argument constructors. Date and time arrive as separate
 * strings, which the two-string setters join and parse into the Date fields read by getDateAndTime
 * and getEndDateAndTime. The type is kept three ways: as a numeric id, as an AppointmentType
 * object and as a free-text appointType label.
 */
package nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;

public class AppointmentUpcoming implements Serializable {

    private String id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("staff_name")
    private String staffname;
    @SerializedName("staff")
    private HospitalStaffData staffdata=null;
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
    /**
     * Label with no SerializedName, written by the first constructor, setAppType(String) and
     * setAppointType.
     */
    public String appointType;
    public Date dateAndTime;
    public Date enddateAndTime;
    @SerializedName("notificationID")
    public Long notificationID;
    @SerializedName("is_fhir")
    private boolean isFhir;

    public String getAppointType() {
        return  appointType;
    }

    public AppointmentUpcoming(){

    }

    /**
     * Takes already parsed dates. The String overload of setAppType ignores a null or blank label,
     * which leaves appointType null.
     */
    public AppointmentUpcoming(String appointType, int appointmentType, Date dateAndTime,Date enddateAndTime){
        setAppType(appointType);
        setAppointmentTypeAsInt(appointmentType);
        setDateAndTime(dateAndTime);
        setEndDateAndTime(enddateAndTime);
    }
    /**
     * Stores the raw strings without parsing them, so getDateAndTime and getEndDateAndTime return
     * null until the two-string setters are called.
     */
    public AppointmentUpcoming(int appointmentTypeAsInt,String appointment_date, String appointment_time,String appointment_end_time,long notificationID ){
        setAppointmentTypeAsInt(appointmentTypeAsInt);
        setAppointment_date(appointment_date);
        setAppointment_time(appointment_time);
        setAppointment_end_time(appointment_end_time);
        setNotificationID(notificationID);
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

    /**
     * Returns the id as a decimal int string, so "042" gives "42". An id that Integer.parseInt
     * rejects (letters, spaces or a value beyond int range) gives its String.hashCode instead,
     * which may be negative. A null id makes parseInt throw and yields "0". Two distinct
     * non-numeric ids can therefore give the same result.
     */
    public String getId() {
        int id = 0;
        try {
            id = Integer.parseInt(this.id);
        }catch (Exception e){
            id = this.id != null ? this.id.hashCode() : 0;
        }
        return String.valueOf(id);
    }
    public void convertIdToIntPasableStringIfNeeded(){
    }
    public void setId(String id) {
        this.id = id;
    }

    public Date getDateAndTime() {
        return dateAndTime;
    }

    private void setDateAndTime(Date dateAndTime) {
        this.dateAndTime=dateAndTime;
    }

    private void setEndDateAndTime(Date dateAndTime) {
        this.enddateAndTime=dateAndTime;
    }

    public Date getEndDateAndTime(){
        return this.enddateAndTime;
    }

    /**
     * Returns the same appointType label as getAppointType, not appointmentTypeAsInt or appType.
     */
    public String getAppointmentType() {
        return this.appointType;
    }


    public int getAppointmentTypeAsInt() {
        return appointmentTypeAsInt;
    }

    public void setAppointmentTypeAsInt(int appointmentTypeAsInt) {
        this.appointmentTypeAsInt = appointmentTypeAsInt;
    }

    /**
     * Narrows the Long with intValue, so values outside int range wrap. Returns 0 when no id is
     * set.
     */
    public int getNotificationID() {
        return notificationID!=null?notificationID.intValue():0;
    }

    public void setNotificationID(long notificationID) {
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

    /**
     * Trims both parts and joins them with no separator, then parses the result as
     * yyyy-MM-ddHH:mm:ss in the default time zone. The date must therefore be yyyy-MM-dd and the
     * time HH:mm:ss. A null or blank part leaves dateAndTime unchanged, and so does a parse error,
     * which is printed. Any text after the seconds is ignored by parse.
     */
    public void setDateAndTime(String date  , String time ){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.ENGLISH);
            String dateString = "";
            if(date!=null && date.trim().length()>0 && time!=null && time.trim().length()>0) {
                dateString = date.trim() + time.trim();
                dateAndTime = sdf.parse(dateString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same joining and parsing rules as setDateAndTime(String, String), but applies
     * them to enddateAndTime.
     */
    public void setEndDateAndTime(String date  , String time){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.ENGLISH);
            String dateString = "";
            if(date!=null && date.trim().length()>0 && time!=null && time.trim().length()>0) {
                dateString = date.trim() + time.trim();
                enddateAndTime = sdf.parse(dateString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores null or blank input, so an existing label is kept. The AppointmentType overload sets
     * the separate appType field instead.
     */
    public void setAppType(String appointmentType) {
        if(appointmentType!=null && appointmentType.trim().length()>0)
            appointType=appointmentType;
    }

    /**
     * Unlike setAppType(String), this overwrites the label with any value, including null or
     * blank.
     */
    public void setAppointType(String appointmentType) {
       appointType=appointmentType;
    }

    public AppointmentType getAppType() {
        return appType;
    }

    public void setAppType(AppointmentType appType) {
        this.appType = appType;
    }

    public void setNotificationID(Long notificationID) {
        this.notificationID = notificationID;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAppointment_end_time() {
        return appointment_end_time;
    }

    public void setAppointment_end_time(String appointment_end_time) {
        this.appointment_end_time = appointment_end_time;
    }

    public boolean isFhir() {
        return isFhir;
    }

    public void setFhir(boolean fhir) {
        isFhir = fhir;
    }
}
