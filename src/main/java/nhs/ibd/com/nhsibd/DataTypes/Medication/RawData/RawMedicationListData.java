package nhs.ibd.com.nhsibd.DataTypes.Medication.RawData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the user's medications (stopped ones included) under "data". The list is null when
 * the key is absent.
 */
public class RawMedicationListData {

    @SerializedName("data")
    @Expose
    private List<RawMedication> data;

    public List<RawMedication> getData() {
        return data;
    }
}
