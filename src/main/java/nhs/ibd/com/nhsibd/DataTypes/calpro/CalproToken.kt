package nhs.ibd.com.nhsibd.DataTypes.calpro

import com.google.gson.annotations.SerializedName

/**
 * Answer of the Calpro authenticate call: the token that the test reader is started with.
 */
data class CalproToken(
    @SerializedName("token")
    val token: String
)
