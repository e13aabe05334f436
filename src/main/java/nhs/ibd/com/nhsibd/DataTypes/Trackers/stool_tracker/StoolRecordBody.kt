/*
 * Builds the JSON body for a stool record, using the same keys StoolEntity reads back. The from
 * factory copies a StoolRecord field by field into it. The descriptive fields and id may be null,
 * but created_at must be present.
 */
package nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker

import com.google.gson.annotations.SerializedName

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events.StoolRecord

class StoolRecordBody(
    @SerializedName("bristol_type")
    val bristolType: String?,

    @SerializedName("color")
    val color: String?,

    @SerializedName("has_blood")
    val hasBlood: String?,

    @SerializedName("urgency_level")
    val urgencyLevel: String?,

    @SerializedName("notes")
    val notes: String?,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("id")
    val id: Int?
) {
    companion object {
        @JvmStatic
        fun from(stoolRecord: StoolRecord): StoolRecordBody {
            // created_at joins the date and the time with a single space, so a date D and a time T
            // give "D T".
            return StoolRecordBody(
                stoolRecord.bristolType,
                stoolRecord.stoolColor,
                stoolRecord.bloodCondition,
                stoolRecord.urgencyLevel,
                stoolRecord.stoolNotes,
                stoolRecord.createdDate + " " + stoolRecord.createdTime,
                stoolRecord.stoolId
            )
        }
    }
}
