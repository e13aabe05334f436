/*
 * Display text and link targets for a step action, with every field nullable.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

class StepActionProperties (
    @SerializedName("task_label")
    val taskLabel: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("helper_text")
    val helperText: String?,

    @SerializedName("proms")
    val promId: List<Int>?,

    @SerializedName("deep_link")
    val deepLink: String?,
)
