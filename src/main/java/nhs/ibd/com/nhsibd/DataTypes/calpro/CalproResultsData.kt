/*
 * Wraps a list of Calpro results found under the JSON key data.
 */
package nhs.ibd.com.nhsibd.DataTypes.calpro

import com.google.gson.annotations.SerializedName

data class CalproResultsData(
    @SerializedName("data")
    val data: List<CalproResult>
)
