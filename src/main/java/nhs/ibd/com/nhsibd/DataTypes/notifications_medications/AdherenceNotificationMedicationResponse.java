/*
 * Reads a reply whose JSON "data" array holds medication adherence records. Each record is a
 * Notification_Medication_res_data with its id, taken flag and timestamps.
 */
package nhs.ibd.com.nhsibd.DataTypes.notifications_medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdherenceNotificationMedicationResponse {

    @SerializedName("data")
    @Expose
    private List<Notification_Medication_res_data> data;

    public List<Notification_Medication_res_data> getData() {
        return data;
    }

    public void setData(List<Notification_Medication_res_data> data) {
        this.data = data;
    }
}
