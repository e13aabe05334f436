package nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker

import com.google.gson.annotations.SerializedName

/**
 * Wraps the stool entries that the JSON returns under its "data" key.
 */
data class StoolGetResponseData (
    @field:SerializedName("data") val data: List<StoolEntity>
)
