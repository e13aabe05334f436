/*
 * Gson envelope for the proms report response. Each element of the "data" array is parsed into
 * ReportsProms, next to a "meta" object, and either field stays null if its key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.reports.proms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.reports.MetaReports;

public class ReportPromsData {

    @SerializedName("data")
    @Expose
    private List<ReportsProms> data;
    @SerializedName("meta")
    @Expose
    private MetaReports meta;

    public List<ReportsProms> getData() {
        return data;
    }

    public void setData(List<ReportsProms> data) {
        this.data = data;
    }

    public MetaReports getMeta() {
        return meta;
    }

    public void setMeta(MetaReports meta) {
        this.meta = meta;
    }

}
