/*
 * Pagination links typed as Object, so Gson stores whatever JSON type arrives there, or null.
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links {

    @SerializedName("previous")
    @Expose
    public Object previous;
    @SerializedName("next")
    @Expose
    public Object next;

}
