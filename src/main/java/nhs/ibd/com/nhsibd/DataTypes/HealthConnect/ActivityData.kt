/*
 * Gson model of one activity record. SerializedName maps each property to its snake_case JSON key,
 * for example durationMinutes to duration_minutes.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class ActivityData(
    @SerializedName("activity_type") val activityType: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("duration_minutes") val durationMinutes: Long
)
