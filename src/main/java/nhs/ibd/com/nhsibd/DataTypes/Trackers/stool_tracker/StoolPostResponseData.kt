/*
 * Unwraps a JSON response whose "data" key holds one StoolEntity.
 */
package nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker

import com.google.gson.annotations.SerializedName

data class StoolPostResponseData (
    @field:SerializedName("data") val data: StoolEntity
)
