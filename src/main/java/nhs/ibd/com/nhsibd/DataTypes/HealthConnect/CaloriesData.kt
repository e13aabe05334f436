/*
 * Gson model of calories for an interval given as start_time and end_time strings.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class CaloriesData(
    @SerializedName("calories") val calories: Double,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String
)
