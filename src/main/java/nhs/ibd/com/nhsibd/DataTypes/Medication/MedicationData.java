/*
 * Wraps a single Medication under the JSON key data, so Gson can unwrap a response whose
 * medication sits in that field.
 */
package nhs.ibd.com.nhsibd.DataTypes.Medication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicationData {
    @SerializedName("data")
    @Expose
    private Medication Data;


    public Medication getData() {
        return Data;
    }


    public void setData(Medication data) {
        Data = data;
    }


}
