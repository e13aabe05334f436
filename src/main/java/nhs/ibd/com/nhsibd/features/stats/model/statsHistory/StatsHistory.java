/*
 * Root of a history response: Gson fills the list of Datum rows from "data" and the Meta
 * pagination block from "meta".
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatsHistory {

    @SerializedName("data")
    @Expose
    public List<Datum> data;
    @SerializedName("meta")
    @Expose
    public Meta meta;

}
