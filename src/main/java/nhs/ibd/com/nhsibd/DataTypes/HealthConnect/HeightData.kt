/*
 * Holds one height reading in metres, as a Double, alongside a timestamp string.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class HeightData(
    @SerializedName("height_meters")
    val heightMeters: Double,

    @SerializedName("timestamp")
    val timestamp: String
)
