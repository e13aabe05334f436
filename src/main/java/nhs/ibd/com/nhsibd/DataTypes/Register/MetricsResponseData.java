/*
 * MetricsResponse declares no fields, so Gson maps a JSON object under "data" to an empty instance
 * and a missing "data" to null.
 */
package nhs.ibd.com.nhsibd.DataTypes.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of "/api/v2/measures/grouped-list": the measure systems under "data".
 */
public class MetricsResponseData {

    @SerializedName("data")
    @Expose
    private MetricsResponse data;

    public MetricsResponse getData() {
        return data;
    }

    public void setData(MetricsResponse data) {
        this.data = data;
    }
}
