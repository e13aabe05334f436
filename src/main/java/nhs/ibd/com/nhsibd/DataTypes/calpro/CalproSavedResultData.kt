/*
 * Wraps a single saved Calpro result under the JSON key data.
 */
package nhs.ibd.com.nhsibd.DataTypes.calpro

import com.google.gson.annotations.SerializedName

data class CalproSavedResultData(
    @SerializedName("data")
    val data: CalproResult
)
