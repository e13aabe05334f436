package nhs.ibd.com.nhsibd.DataTypes.DataSync.MedicationsSync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;

/**
 * Body of the medications data sync. The list stays null until set, and Gson then leaves the key
 * out.
 */
public class MedicationSyncList {

    @SerializedName("medications")
    @Expose
    private List<Medication> medication = null;

    public void setMedication(List<Medication> medication) {
        this.medication = medication;
    }
}
