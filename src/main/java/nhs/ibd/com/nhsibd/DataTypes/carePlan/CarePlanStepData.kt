/*
 * Optional message and date attached to a step, both nullable strings.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

data class CarePlanStepData (
    @SerializedName("message")
    val message: String?,

    @SerializedName("date")
    val date: String?
)
