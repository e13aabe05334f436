/*
 * Page counters from the response, mapped from snake_case keys such as "per_page" and
 * "total_pages" to camelCase fields. The boxed Integer types stay null when a key is missing.
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

    @SerializedName("total")
    @Expose
    public Integer total;
    @SerializedName("per_page")
    @Expose
    public Integer perPage;
    @SerializedName("current_page")
    @Expose
    public Integer currentPage;
    @SerializedName("total_pages")
    @Expose
    public Integer totalPages;
    @SerializedName("links")
    @Expose
    public Links links;

}
