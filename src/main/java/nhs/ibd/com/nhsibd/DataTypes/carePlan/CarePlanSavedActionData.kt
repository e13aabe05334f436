/*
 * Wraps one saved care plan step under the JSON key data.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

data class CarePlanSavedActionData(
    @SerializedName("data")
    val data: CarePlanStep
)
