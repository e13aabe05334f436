/*
 * Lists the states a care plan card can take, each with a string value and, for most, a matching
 * Gson name.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

import com.google.gson.annotations.SerializedName

enum class CarePlanCardStatus(var value: String) {
    @SerializedName("incomplete")
    INCOMPLETE("incomplete"),
    @SerializedName("delayed")
    DELAYED("delayed"),
    @SerializedName("unable_to_complete")
    UNABLE_TO_COMPLETE("unable_to_complete"),
    @SerializedName("overdue")
    OVERDUE("overdue"),
    @SerializedName("done")
    DONE("done"),
    @SerializedName("dismissed")
    DISMISSED("dismissed"),
    CUSTOM_UNABLE_TO_COMPLETE("custom_unable_to_complete")
}
