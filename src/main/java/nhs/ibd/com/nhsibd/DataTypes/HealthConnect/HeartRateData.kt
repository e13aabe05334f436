/*
 * Holds one heart rate reading as whole beats per minute with its timestamp text.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class HeartRateData(
    @SerializedName("bpm")
    val bpm: Long,

    @SerializedName("timestamp")
    val timestamp: String
)
