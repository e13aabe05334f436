/*
 * Gson response wrapper that unpacks the JSON "data" array into a list of
 * MedicationFrequencyIntervel objects; the list stays null if the key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationFrequencyResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicationFrequencyIntervelsdata {
    @SerializedName("data")
    @Expose
    private List<MedicationFrequencyIntervel> data;

    public List<MedicationFrequencyIntervel> getData() {
        return data;
    }

    public void setData(List<MedicationFrequencyIntervel> data) {
        this.data = data;
    }
}
