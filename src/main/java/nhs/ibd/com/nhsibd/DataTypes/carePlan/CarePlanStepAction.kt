/*
 * The action a care plan step carries, combining its type with display and link properties, mapped
 * by Gson.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

class CarePlanStepAction (
    @SerializedName("id")
    val id: Int,

    @SerializedName("properties")
    val properties: StepActionProperties,

    @SerializedName("action_type")
    val actionType: CarePlanStepActionType,
)
