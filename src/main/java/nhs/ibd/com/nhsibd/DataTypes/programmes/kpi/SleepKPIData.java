/*
 * Envelope for a sleep KPI response: Gson reads the "meta" object into MetaReports and the "data"
 * array into a list of SleepKPI entries.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.reports.MetaReports;

public class SleepKPIData {

    @SerializedName("meta")
    @Expose
    private MetaReports meta;
    /**
     * Stays null when the "data" key is absent, so callers should not assume an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<SleepKPI> data = null;

    public MetaReports getMeta() {
        return meta;
    }

    public void setMeta(MetaReports meta) {
        this.meta = meta;
    }

    public List<SleepKPI> getData() {
        return data;
    }

    public void setData(List<SleepKPI> data) {
        this.data = data;
    }
}
