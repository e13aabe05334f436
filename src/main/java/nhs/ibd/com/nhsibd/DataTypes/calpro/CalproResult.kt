/*
 * Holds one Calpro result, read by Gson from the JSON keys named by the constants below, or built
 * from a string map through from. Each constant serves as both the JSON field name and the map
 * key, so changing one changes both.
 */
package nhs.ibd.com.nhsibd.DataTypes.calpro

import com.google.gson.annotations.SerializedName
import java.util.Date
import nhs.ibd.com.nhsibd.shared.Utils

const val ID = "id"
const val DATE_TAKEN = "dateTaken"
const val FINAL_CONCENTRATION = "finalConcentration"
const val T_SCORE = "tScore"
/**
 * Not a JSON key: from uses it as the status when the map has no status entry.
 */
const val DEFAULT_STATUS = "2000"
const val STATUS = "status"
const val DATA = "data"
const val C_SCORE = "cScore"
const val OVERALL_RESULT = "overallResult"
const val BATCH = "batch"

data class CalproResult(
    @SerializedName(ID)
    val id: Int = 0,
    @SerializedName(DATE_TAKEN)
    val dateTaken: String,
    @SerializedName(STATUS)
    val status: String,
    @SerializedName(DATA)
    val data: String?,
    @SerializedName(C_SCORE)
    val cScore: String? = null,
    @SerializedName(T_SCORE)
    val tScore: String? = null,
    @SerializedName(FINAL_CONCENTRATION)
    val finalConcentration: String? = null,
    @SerializedName(OVERALL_RESULT)
    val overallResult: String? = null,
    @SerializedName(BATCH)
    val batch: String? = null,
) {
    companion object {
        /**
         * Lets Java callers write CalproResult.from(map) without going through Companion.
         */
        @JvmStatic
        fun from (items: Map<String, String>): CalproResult {
            // id is never taken from the map, so it stays 0; a missing dateTaken becomes the
            // current time via Utils.getSendableDate, and other missing keys stay null.
            return CalproResult(
                dateTaken = items[DATE_TAKEN]?: Utils.getSendableDate(Date()),
                status = items[STATUS]?: DEFAULT_STATUS,
                data = items[DATA],
                cScore = items[C_SCORE],
                tScore = items[T_SCORE],
                finalConcentration = items[FINAL_CONCENTRATION],
                overallResult = items[OVERALL_RESULT],
                batch = items[BATCH]
            )
        }
    }
}
