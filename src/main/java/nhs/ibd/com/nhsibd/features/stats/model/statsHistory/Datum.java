/*
 * One history row: Gson maps the JSON key "percent" into the differently named percentage field,
 * and keeps the start time and status as strings.
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("percent")
    @Expose
    public Float percentage;
    @SerializedName("started_at")
    @Expose
    public String startedAt;
    @SerializedName("status")
    @Expose
    public String status;

}
