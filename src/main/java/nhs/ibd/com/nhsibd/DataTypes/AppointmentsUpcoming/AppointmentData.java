/*
 * Gson wrapper for a JSON object that holds an upcoming appointment under the key data. getData
 * returns null when that key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentData {
    @SerializedName("data")
    @Expose
    private AppointmentUpcoming data;

    public AppointmentUpcoming getData() {
        return data;
    }

    public void setData(AppointmentUpcoming data) {
        this.data = data;
    }
}
