/*
 * Holds one medication record as a mutable bean whose fields Gson maps to and from the JSON keys
 * named in each SerializedName, and which can also be Java-serialized. Gson writes fields
 * directly, so the fallback in setStoppedDate and the scaling in getNotificationID apply only to
 * code that goes through those accessors. Both constructors start daysOfTheWeekMedicationIsTaken
 * as an empty list, while medicationReminders and the other lists stay null until they are set.
 */
package nhs.ibd.com.nhsibd.DataTypes.Medication;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Medication implements Serializable {
    /**
     * Fixed so that serialized copies stay readable after the class changes, as long as the fields
     * remain compatible.
     */
    private static final long serialVersionUID = -6861961904846412809L;
    /**
     * Public and also reachable through getOccurance, setOccurance and getOccurrence, so a write
     * from any of these routes changes the same value.
     */
    @SerializedName("occurrence")
    public int occurrence;
    @SerializedName("medication_type_icon")
    private String medication_type_icon;
    @SerializedName("days_selected")
    private List<String> days_selected;
    @SerializedName("time_selected")
    private List<String> time_selected;
    @SerializedName("is_fhir")
    private boolean isFhir;
    @SerializedName("user_id")
    private String user_id;

    public List<String> getDays_selected() {
        return days_selected;
    }

    public void setDays_selected(List<String> days_selected) {
        this.days_selected = days_selected;
    }

    public List<String> getTime_selected() {
        return time_selected;
    }

    public void setTime_selected(List<String> time_selected) {
        this.time_selected = time_selected;
    }

    public String getMedication_type_icon() {
        return medication_type_icon;
    }

    public void setMedication_type_icon(String medication_type_icon) {
        this.medication_type_icon = medication_type_icon;
    }

    /**
     * Returns the int boxed as an Integer, which is never null because the field is primitive.
     */
    public Integer getOccurance() {
        return occurrence;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException before the field changes.
     */
    public void setOccurance(Integer occurance) {
        this.occurrence = occurance;
    }

    @SerializedName("customised")
    private boolean customised;

    public boolean isCustomised() {
        return customised;
    }

    public void setCustomised(boolean customised) {
        this.customised = customised;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("dosage")
    private float dosage;
    @SerializedName("unit")
    private String unit;
    @SerializedName("unitID")
    private int unitID;
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("frequencyID")
    private int frequencyID;
    @SerializedName("frequency_interval")
    private String frequencyInterval;
    @SerializedName("frequencyIntervalID")
    private int frequencyIntervalID;
    /**
     * The no-arg constructor fills this with an empty list. Gson calls that constructor when it
     * creates the object, so the empty list stays when the JSON lacks this key.
     */
    @SerializedName("daysOfTheWeekMedicationIsTaken")
    private List<Integer> daysOfTheWeekMedicationIsTaken;
    /**
     * Not initialised, so it stays null unless the JSON or setMedicationReminders supplies a list.
     */
    @SerializedName("medicationReminders")
    private List<MedicationReminder> medicationReminders;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("stoppedDate")
    private String stoppedDate;
    /**
     * A boxed Long, so an absent value can be told apart from zero; getNotificationID maps null to
     * 0.
     */
    @SerializedName("notificationID")
    public Long notificationID;
    /**
     * Read from the active key as an int rather than a boolean, and isMedicationActive returns the
     * raw number.
     */
    @SerializedName("active")
    public int medicationActive;
    @SerializedName("stop_reason")
    private String stoppedMedicationReason;
    @SerializedName("frequency_interval_value")
    private int frequencyIntervalValue;
    public Medication() {

        daysOfTheWeekMedicationIsTaken = new ArrayList<>();
    }

    public Medication(String name) {
        this.name = name;

        daysOfTheWeekMedicationIsTaken = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getDosage() {
        return dosage;
    }

    public void setDosage(float dosage) {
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

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getFrequencyID() {
        return frequencyID;
    }

    public void setFrequencyID(int frequencyID) {
        this.frequencyID = frequencyID;
    }

    public String getFrequencyInterval() {
        return frequencyInterval;
    }

    public void setFrequencyInterval(String frequencyInterval) {
        this.frequencyInterval = frequencyInterval;
    }

    public int getFrequencyIntervalID() {
        return frequencyIntervalID;
    }

    public void setFrequencyIntervalID(int frequencyIntervalID) {
        this.frequencyIntervalID = frequencyIntervalID;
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

    /**
     * A null or empty argument copies startDate instead, so call setStartDate first, or the
     * fallback stores whatever startDate holds, possibly null. Example: once startDate is set,
     * setStoppedDate("") makes stoppedDate equal to startDate.
     */
    public void setStoppedDate(String stoppedDate) {
        if (stoppedDate == null || stoppedDate.isEmpty()) {
            this.stoppedDate = this.startDate;
        } else {
            this.stoppedDate = stoppedDate;
        }
    }

    public int getNotificationID() {
        // Divides the stored value by 1000 with integer division, then casts to int, which keeps
        // only the low 32 bits if the quotient is too large. Example: 1700000000999 gives
        // 1700000000, and null gives 0.
        return (notificationID != null) ? (int) (notificationID / 1000L) : 0;
    }

    /**
     * Returns the same value as getOccurance, but as a primitive int.
     */
    public int getOccurrence() {
        return occurrence;
    }

    /**
     * Stores the full value and only the getter scales it down, so this setter and
     * getNotificationID are not inverses.
     */
    public void setNotificationID(long notificationID) {
        this.notificationID = notificationID;
    }

    public int isMedicationActive() {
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

    public int getFrequencyIntervalValue() {
        return frequencyIntervalValue;
    }

    public void setFrequencyIntervalValue(int frequencyIntervalValue) {
        this.frequencyIntervalValue = frequencyIntervalValue;
    }

    public boolean isFhir() {
        return isFhir;
    }

    public void setFhir(boolean fhir) {
        isFhir = fhir;
    }
}
