/*
 * Holds a step count as a Long for the interval between two time strings.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class StepsData(
    @SerializedName("count")
    val count: Long,

    @SerializedName("start_time")
    val startTime: String,

    @SerializedName("end_time")
    val endTime: String
)
