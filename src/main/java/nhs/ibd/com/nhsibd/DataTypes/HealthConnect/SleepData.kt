/*
 * Records one sleep period by start and end strings plus a separately stored minute count; stage
 * may be null.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class SleepData(
    @SerializedName("start_time")
    val startTime: String,

    @SerializedName("end_time")
    val endTime: String,

    @SerializedName("duration_minutes")
    val durationMinutes: Long,

    @SerializedName("stage")
    val stage: String? = null
)
