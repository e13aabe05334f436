/*
 * Converts medication records from the API's raw shape into the app's own Medication objects. The
 * public list method walks the input in order and hands each element to the private per-record
 * converter. That converter copies most fields directly and sends the numeric fields through the
 * Utils parse helpers with the zero-valued constants below as fallbacks. The class holds no
 * instance state, so either method can be called at any time.
 */
package nhs.ibd.com.nhsibd.shared.utils;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.RawData.RawMedication;
import nhs.ibd.com.nhsibd.shared.Utils;

public class MedicationUtils {

    /**
     * These zero constants are passed as the fallback argument to the Utils parse helpers for
     * dosage, frequency, interval ids and notification id.
     */
    public static final long DEFAULT_LONG = 0L;
    public static final int DEFAULT_INT = 0;
    public static final float DEFAULT_FLOAT = 0f;

    /**
     * Converts a list of raw medications into internal medication objects.
     * @param rawMedicationList raw medication objects
     * @return the converted medications, or null if the list is null
     */
    public List<Medication> extractFromRawMedicationList(List<RawMedication> rawMedicationList){
        // A null list gives back null, not an empty list, so callers have to check for null
        // themselves.
        if(rawMedicationList == null){
            return null;
        }
        // The result keeps the input's size and order, and a null element stays a null entry at
        // the same position: [a, null, b] becomes [A, null, B].
        List<Medication> medicationList = new ArrayList<>();
        for(RawMedication raw : rawMedicationList){
            medicationList.add(extractFromRawMedication(raw));
        }
        return medicationList;
    }


    /**
     * Extracts a medication object from the API class to our own class,
     * parsing numeric fields with default values
     *
     * @param rawMedication the raw API class
     * @return medication our internal format
     */
    private Medication extractFromRawMedication(RawMedication rawMedication){
        // Returning null here, instead of throwing, is what lets the list method keep null
        // elements in place.
        if(rawMedication == null){
            return null;
        }
        Medication medication = new Medication();
        // The raw id is turned into text with String.valueOf, whatever type the raw getter
        // returns.
        medication.setId(String.valueOf(rawMedication.getId()));
        medication.setName(rawMedication.getName());
        // Only dosage, frequency, the two interval ids and notification id go through parse
        // helpers; all other fields are copied exactly as given.
        medication.setDosage(Utils.parseFloatOrDefault(rawMedication.getDosage(),DEFAULT_FLOAT));
        medication.setUnit(rawMedication.getUnit());
        medication.setUnitID(rawMedication.getUnitID());
        medication.setFrequency(Utils.parseIntOrDefault(rawMedication.getFrequency(),DEFAULT_INT));
        medication.setFrequencyID(Utils.parseIntOrDefault(rawMedication.getFrequencyID(),DEFAULT_INT));
        medication.setFrequencyInterval(rawMedication.getFrequencyInterval());
        medication.setFrequencyIntervalID(Utils.parseIntOrDefault(rawMedication.getFrequencyIntervalID(),DEFAULT_INT));
        medication.setFrequencyIntervalValue(rawMedication.getFrequencyIntervalValue());
        medication.setDaysOfTheWeekMedicationIsTaken(rawMedication.getDaysOfTheWeekMedicationIsTaken());
        medication.setMedicationReminders(rawMedication.getMedicationReminders());
        medication.setStartDate(rawMedication.getStartDate());
        medication.setStoppedDate(rawMedication.getStoppedDate());
        medication.setNotificationID(Utils.parseLongOrDefault(rawMedication.getNotificationID(),DEFAULT_LONG));
        medication.setMedicationActive(rawMedication.getMedicationActive());
        medication.setStoppedMedicationReason(rawMedication.getStoppedMedicationReason());
        medication.setOccurance(rawMedication.getOccurrence());
        medication.setCustomised(rawMedication.isCustomised());
        medication.setUser_id(rawMedication.getUserId());
        medication.setMedication_type_icon(rawMedication.getMedicationTypeIcon());
        medication.setDays_selected(rawMedication.getDaysSelected());
        medication.setTime_selected(rawMedication.getTimeSelected());
        medication.setTime_selected(rawMedication.getTimeSelected());
        medication.setFhir(rawMedication.isFhir());
        return medication;
    }
}
