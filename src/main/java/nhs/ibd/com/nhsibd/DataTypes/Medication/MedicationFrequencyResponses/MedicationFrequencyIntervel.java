package nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationFrequencyResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One repeat option for a medication (for example daily or on chosen weekdays): its id and name.
 */
public class MedicationFrequencyIntervel {

    @SerializedName("id")
    @Expose
    private int frequencyid;

    @SerializedName("name")
    @Expose
    private String name;

    public int getFrequencyid() {
        return frequencyid;
    }

    public String getName() {
        return name;
    }
}
