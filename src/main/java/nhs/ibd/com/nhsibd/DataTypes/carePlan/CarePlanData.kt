/*
 * Wraps the list of care plan steps found under the JSON key data.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

data class CarePlanData(
    @SerializedName("data")
    val data: List<CarePlanStep>
)
