/*
 * One care plan step read from JSON by Gson, pairing its status and data with one action.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

data class CarePlanStep (
    @SerializedName("id")
    val id: Int,

    @SerializedName("data")
    val data: CarePlanStepData?,

    @SerializedName("due_date")
    val dueDate: String,

    @SerializedName("status")
    val status: CarePlanCardStatus?,

    @SerializedName("care_plan_step_action")
    val stepActions: CarePlanStepAction
)
