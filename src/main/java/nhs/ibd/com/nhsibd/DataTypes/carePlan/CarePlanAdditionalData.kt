/*
 * Holds optional links from a care plan action to a blood result, PROM submission or Calpro
 * result, plus a message.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

data class CarePlanAdditionalData @JvmOverloads constructor(
    @SerializedName("blood_result_id")
    var bloodResultId: Int? = null,
    @SerializedName("prom_submission_id")
    var promId: Int? = null,
    @SerializedName("calpro_result_id")
    var calproId: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
