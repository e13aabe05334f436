/*
 * Gson response model; data stays null when the field is absent.
 */
package nhs.ibd.com.nhsibd.features.stats.model.tags

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TagsDataModel {
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

}
