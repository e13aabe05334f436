/*
 * Holds one oxygen saturation reading as a Double percentage paired with a timestamp string.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class OxygenSaturationData(
    @SerializedName("percentage")
    val percentage: Double,

    @SerializedName("timestamp")
    val timestamp: String
)
