package nhs.ibd.com.nhsibd.features.stats.model.tags

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One condition-status tag of GET /api/v2/user/stats/tags/submitted. type "other" puts the tag in
 * the most frequent list; selectedToday is 1 when the user picked the tag today.
 */
class Datum {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("tags")
    @Expose
    var tags: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("selected_today")
    @Expose
    var selectedToday: Int? = null
}
