/*
 * Gson model for one medication record as sent by the REST API, each field bound to its JSON key
 * by @SerializedName. It holds the medication's name, dose and unit, its frequency settings, the
 * day and reminder lists, start and stop dates, and status flags. Primitive fields read as 0 or
 * false when their key is missing, while String and List fields stay null, so callers have to cope
 * with null lists and strings.
 */
package nhs.ibd.com.nhsibd.DataTypes.Medication.RawData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationReminder;

/**
 * Raw medication pojo used to pass the data from the rest api to the view
 */
public class RawMedication {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("dosage")
    private String dosage;

    @SerializedName("unit")
    private String unit;

    /**
     * unitID is an int, while frequencyID and frequencyIntervalID below are Strings, so comparing
     * these IDs with each other needs a conversion first.
     */
    @SerializedName("unitID")
    private int unitID;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("frequencyID")
    private String frequencyID;

    @SerializedName("frequency_interval")
    private String frequencyInterval;

    /**
     * A missing key reads as 0, which cannot be told apart from an explicit 0 sent by the server.
     */
    @SerializedName("frequency_interval_value")
    private int frequencyIntervalValue;

    @SerializedName("frequencyIntervalID")
    private String frequencyIntervalID;

    /**
     * The list setters keep the caller's list object and the getters hand the same object back, so
     * changes made through either side show up here.
     */
    @SerializedName("daysOfTheWeekMedicationIsTaken")
    private List<Integer> daysOfTheWeekMedicationIsTaken;

    /**
     * Same list type that MedicationReminderConverter turns into JSON text and back.
     */
    @SerializedName("medicationReminders")
    private List<MedicationReminder> medicationReminders;

    /**
     * Dates are kept as the raw strings from the API; nothing here parses them, so their format is
     * whatever the server sends.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("stoppedDate")
    private String stoppedDate;

    @SerializedName("notificationID")
    private String notificationID;

    /**
     * Public, so code can read or write it directly as well as through getMedicationActive and
     * setMedicationActive; the JSON value is an int rather than a boolean.
     */
    @SerializedName("active")
    public int medicationActive;

    @SerializedName("stop_reason")
    private String stoppedMedicationReason;

    /**
     * Also public alongside its getter and setter.
     */
    @SerializedName("occurrence")
    public int occurrence;

    @SerializedName("user_id")
    private String user_id;

    /**
     * Both flags read as false when their key is absent.
     */
    @SerializedName("customised")
    private boolean customised;

    @SerializedName("is_fhir")
    private boolean isFhir;

    @SerializedName("medication_type_icon")
    private String medication_type_icon;

    @SerializedName("days_selected")
    private List<String> days_selected;

    /**
     * days_selected and time_selected hold strings, unlike the integer day list above, and keep
     * their snake_case JSON names as field names.
     */
    @SerializedName("time_selected")
    private List<String> time_selected;

    /**
     * Returns the same list as getDays_selected.
     */
    public List<String> getDaysSelected() {
        return days_selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnitID() {
        return unitID;
    }

    public void setUnitID(int unitID) {
        this.unitID = unitID;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequencyID() {
        return frequencyID;
    }

    public void setFrequencyID(String frequencyID) {
        this.frequencyID = frequencyID;
    }

    public String getFrequencyInterval() {
        return frequencyInterval;
    }

    public void setFrequencyInterval(String frequencyInterval) {
        this.frequencyInterval = frequencyInterval;
    }

    public String getFrequencyIntervalID() {
        return frequencyIntervalID;
    }

    public void setFrequencyIntervalID(String frequencyIntervalID) {
        this.frequencyIntervalID = frequencyIntervalID;
    }

    public int getFrequencyIntervalValue() {
        return frequencyIntervalValue;
    }

    public void setFrequencyIntervalValue(int frequencyIntervalValue) {
        this.frequencyIntervalValue = frequencyIntervalValue;
    }

    public List<Integer> getDaysOfTheWeekMedicationIsTaken() {
        return daysOfTheWeekMedicationIsTaken;
    }

    public void setDaysOfTheWeekMedicationIsTaken(List<Integer> daysOfTheWeekMedicationIsTaken) {
        this.daysOfTheWeekMedicationIsTaken = daysOfTheWeekMedicationIsTaken;
    }

    public List<MedicationReminder> getMedicationReminders() {
        return medicationReminders;
    }

    public void setMedicationReminders(List<MedicationReminder> medicationReminders) {
        this.medicationReminders = medicationReminders;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStoppedDate() {
        return stoppedDate;
    }

    public void setStoppedDate(String stoppedDate) {
        this.stoppedDate = stoppedDate;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public int getMedicationActive() {
        return medicationActive;
    }

    public void setMedicationActive(int medicationActive) {
        this.medicationActive = medicationActive;
    }

    public String getStoppedMedicationReason() {
        return stoppedMedicationReason;
    }

    public void setStoppedMedicationReason(String stoppedMedicationReason) {
        this.stoppedMedicationReason = stoppedMedicationReason;
    }

    public int getOccurrence() {
        return occurrence;
    }

    public void setOccurrence(int occurrence) {
        this.occurrence = occurrence;
    }

    public boolean isCustomised() {
        return customised;
    }

    public void setCustomised(boolean customised) {
        this.customised = customised;
    }

    /**
     * getUserId pairs with setUser_id; the names differ in style but both use the user_id field.
     */
    public String getUserId() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMedicationTypeIcon() {
        return medication_type_icon;
    }

    public void setMedication_type_icon(String medication_type_icon) {
        this.medication_type_icon = medication_type_icon;
    }

    public List<String> getDays_selected() {
        return days_selected;
    }

    public void setDays_selected(List<String> days_selected) {
        this.days_selected = days_selected;
    }

    public List<String> getTimeSelected() {
        return time_selected;
    }

    public void setTime_selected(List<String> time_selected) {
        this.time_selected = time_selected;
    }

    /**
     * Returns the field isFhir; setFhir assigns it without a this qualifier because the parameter
     * is named fhir and does not shadow it.
     */
    public boolean isFhir() {
        return isFhir;
    }

    public void setFhir(boolean fhir) {
        isFhir = fhir;
    }

}
