/*
 * Gson-serialized body that posts a care plan card's status.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

data class CarePlanStatusPost @JvmOverloads constructor(
    @SerializedName("status")
    var status: CarePlanCardStatus? = null,
    @SerializedName("data")
    var data: CarePlanAdditionalData? = null,
    @SerializedName("is_delayed_by_patient")
    var isDelayedByPatient: Boolean? = null
)
