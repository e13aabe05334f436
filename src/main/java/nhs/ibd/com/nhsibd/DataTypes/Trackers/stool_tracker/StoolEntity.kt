/*
 * Holds one stool record as Gson reads it from JSON, each property named after its snake_case key.
 * @Parcelize makes it Parcelable so it can travel in a Bundle. id, user_id, app_id and created_at
 * are required, while the descriptive fields are mutable, nullable and default to null.
 */
package nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoolEntity(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("user_id") val user_id: Int,
    @field:SerializedName("app_id") val app_id: Int,
    @field:SerializedName("bristol_type") var bristol_type: String?,
    @field:SerializedName("color") var color: String? = null,
    @field:SerializedName("has_blood") var has_blood: String? = null,
    @field:SerializedName("urgency_level") var urgency_level: String? = null,
    @field:SerializedName("created_at") val created_at: String,
    @field:SerializedName("updated_at") val updated_at: String? = null,
    @field:SerializedName("notes") var notes: String? = null
): Parcelable
