/*
 * Unwraps a reply carrying a single adherence record under the JSON "data" key. This is unlike the
 * list form read by AdherenceNotificationMedicationResponse.
 */
package nhs.ibd.com.nhsibd.DataTypes.notifications_medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification_Medication_response {
    @SerializedName("data")
    @Expose
    private Notification_Medication_res_data data;

    public Notification_Medication_res_data getData() {
        return data;
    }

    public void setData(Notification_Medication_res_data data) {
        this.data = data;
    }
}
