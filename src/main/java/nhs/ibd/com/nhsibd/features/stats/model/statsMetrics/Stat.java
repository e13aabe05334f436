/*
 * One metric entry in a StatsMetrics list, read by Gson: text fields, a Float percent, an image
 * string, two Integer status codes and a nested Details object.
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsMetrics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stat {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("percent")
    @Expose
    public Float percent;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * The snake_case keys "stats_status" and "thumbs_status" map to these camelCase Integer
     * fields. Both stay null if absent, so check them before unboxing.
     */
    @SerializedName("stats_status")
    @Expose
    public Integer statsStatus;
    @SerializedName("thumbs_status")
    @Expose
    public Integer thumbsStatus;
    @SerializedName("details")
    @Expose
    public Details details;

}
