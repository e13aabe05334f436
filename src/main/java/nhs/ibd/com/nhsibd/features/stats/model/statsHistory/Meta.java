/*
 * Wraps the "pagination" object of a history response's metadata block for Gson.
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("pagination")
    @Expose
    public Pagination pagination;

}
