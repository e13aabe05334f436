/*
 * Root of a metrics response: an Integer status code plus the list of Stat entries read from
 * "stats".
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsMetrics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatsMetrics {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("stats")
    @Expose
    public List<Stat> stats;

}
