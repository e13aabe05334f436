/*
 * Lists the three patient verification states; each value string matches the Gson serialized name.
 */
package nhs.ibd.com.nhsibd.DataTypes.Profile

import com.google.gson.annotations.SerializedName

enum class PatientStatus(var value: String) {
    @SerializedName("none")
    NONE("none"),
    @SerializedName("verified")
    VERIFIED("verified"),
    @SerializedName("rejected")
    REJECTED("rejected")

}
