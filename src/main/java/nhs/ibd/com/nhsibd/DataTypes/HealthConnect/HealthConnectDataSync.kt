package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

/**
 * Health Connect data together with the source it came from.
 */
data class HealthConnectDataSync(
    @SerializedName("source")
    val source: String = "health_connect",

    @SerializedName("data")
    val data: HealthConnectData
)
