/*
 * Gson model of one medication record. Each field is filled from the JSON key named in its
 * annotation. When a key is missing, strings, boxed values and lists stay null and the int ids
 * stay 0.
 */
package nhs.ibd.com.nhsibd.DataTypes.DataSync.MedicationsSync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationReminder;

public class MedicationDataSync {

    /**
     * Accepts either medication_name or name when reading JSON, but is always written back as
     * medication_name.
     */
    @SerializedName(alternate = {"name"}, value = "medication_name")
    @Expose
    private String medicationName;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Boxed, so an absent active key makes getActive return null rather than false.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @SerializedName("unit")
    @Expose
    private String unit;

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    @SerializedName("dosage")
    @Expose
    private String dosage;

    @SerializedName("frequency")
    @Expose
    private String frequency;
    @SerializedName("frequencyInterval")
    @Expose
    private String frequencyInterval;
    @SerializedName("stop_reason")
    @Expose
    private String stopReason;
    /**
     * Primitive, so a missing frequencyID reads as 0, the same as a sent value of 0.
     */
    @SerializedName("frequencyID")
    private int frequencyID;

    @SerializedName("frequencyIntervalID")

    private int frequencyIntervalID;
    @SerializedName("unitID")

    private int unitID;
    /**
     * Has no SerializedName, so Gson matches it by the field name id under default naming.
     */
    private String id;
    /**
     * Kept as the raw JSON string; nothing in this class parses it.
     */
    @SerializedName("startDate")

    private String startDate;
    @SerializedName("stoppedDate")

    private String stoppedDate;
    @SerializedName("notificationID")
    private Long notificationID;

    /**
     * Holds the integers exactly as sent in the JSON array; this class does not check their range.
     */
    @SerializedName("daysOfTheWeekMedicationIsTaken")
    private List<Integer> daysOfTheWeekMedicationIsTaken = null;

    /**
     * Stays null, not empty, when the JSON has no medicationReminders key.
     */
    @SerializedName("medicationReminders")
    private List<MedicationReminder> medicationReminders = null;

    public String getMedicationName() {
        return medicationName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequencyInterval() {
        return frequencyInterval;
    }

    public void setFrequencyInterval(String frequencyInterval) {
        this.frequencyInterval = frequencyInterval;
    }

    public String getStopReason() {
        return stopReason;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }
}
