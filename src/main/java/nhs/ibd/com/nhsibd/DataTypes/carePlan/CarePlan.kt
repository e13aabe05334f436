/*
 * Carries only a care plan id, read from the JSON key id.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

data class CarePlan(
    @SerializedName("id")
    val id: Int
)
