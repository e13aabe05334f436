package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

/**
 * Data class for weight data
 */
data class WeightData(
    @SerializedName("weight_kg") val weightKg: Double,
    @SerializedName("timestamp") val timestamp: String
)
