/*
 * Wraps an Int list, whose elements may be null, that Gson writes and reads under the "trackers"
 * key.
 */
package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OptionalTrackersPost(
    @Expose
    @SerializedName("trackers")
    private val trackers: List<Int?>
)
