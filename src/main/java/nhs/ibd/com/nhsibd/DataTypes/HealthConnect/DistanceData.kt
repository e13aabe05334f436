/*
 * Gson model of a distance in meters covered between the start_time and end_time strings.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class DistanceData(
    @SerializedName("distance_meters") val distanceMeters: Double,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String
)
