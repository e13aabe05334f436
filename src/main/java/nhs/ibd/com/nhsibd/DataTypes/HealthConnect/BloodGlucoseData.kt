/*
 * Gson model of a blood glucose reading. mealRelation is nullable and defaults to null when a
 * Kotlin call leaves it out.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

data class BloodGlucoseData(
    @SerializedName("level") val level: Double,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("meal_relation") val mealRelation: String? = null
)
