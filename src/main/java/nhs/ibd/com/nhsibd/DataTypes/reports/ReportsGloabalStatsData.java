/*
 * Gson envelope for the global report stats response, pairing the "data" object with a "meta"
 * object; each is null when its key is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportsGloabalStatsData {

    @SerializedName("data")
    @Expose
    private ReportsGlobalStats data;
    @SerializedName("meta")
    @Expose
    private MetaReports meta;

    public ReportsGlobalStats getData() {
        return data;
    }

    public void setData(ReportsGlobalStats data) {
        this.data = data;
    }

    public MetaReports getMeta() {
        return meta;
    }

    public void setMeta(MetaReports meta) {
        this.meta = meta;
    }

}
