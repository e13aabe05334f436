/*
 * Gson model of a blood pressure reading with systolic and diastolic values and a timestamp
 * string, under the same JSON names.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class BloodPressureData(
    @SerializedName("systolic") val systolic: Double,
    @SerializedName("diastolic") val diastolic: Double,
    @SerializedName("timestamp") val timestamp: String
)
