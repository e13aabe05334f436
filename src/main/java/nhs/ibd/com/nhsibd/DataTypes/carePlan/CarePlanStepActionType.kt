/*
 * Identifies an action's kind by numeric id and a type string.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

data class CarePlanStepActionType (
    @SerializedName("id")
    val id: Int,

    @SerializedName("type")
    val type: String
)
