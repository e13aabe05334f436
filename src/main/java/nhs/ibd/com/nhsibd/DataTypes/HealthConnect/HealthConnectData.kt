/*
 * Groups health readings by category for JSON exchange through Gson, with each @SerializedName
 * giving the snake_case key that a category's list is read from or written to.
 */
package nhs.ibd.com.nhsibd.DataTypes.HealthConnect

import com.google.gson.annotations.SerializedName

/**
 * Every category is a nullable list that defaults to null, so one instance can carry any subset of
 * categories, and an empty list stays distinct from an absent one.
 */
data class HealthConnectData(
    @SerializedName("steps")
    val steps: List<StepsData>? = null,

    @SerializedName("heart_rate")
    val heartRate: List<HeartRateData>? = null,

    @SerializedName("sleep")
    val sleep: List<SleepData>? = null,

    @SerializedName("distance")
    val distance: List<DistanceData>? = null,

    @SerializedName("calories")
    val calories: List<CaloriesData>? = null,

    @SerializedName("activity")
    val activity: List<ActivityData>? = null,

    @SerializedName("blood_pressure")
    val bloodPressure: List<BloodPressureData>? = null,

    @SerializedName("blood_glucose")
    val bloodGlucose: List<BloodGlucoseData>? = null,

    @SerializedName("body_temperature")
    val bodyTemperature: List<BodyTemperatureData>? = null,

    @SerializedName("oxygen_saturation")
    val oxygenSaturation: List<OxygenSaturationData>? = null,

    @SerializedName("weight")
    val weight: List<WeightData>? = null,

    @SerializedName("height")
    val height: List<HeightData>? = null
)
