/*
 * Gson model pairing a body temperature value with its timestamp string.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class BodyTemperatureData(
    @SerializedName("temperature") val temperature: Double,
    @SerializedName("timestamp") val timestamp: String
)
