/*
 * Maps stored stool values, which are upper-case constant strings, to Android string and drawable
 * resource ids, and turns a stored date into a clock time for display. The lookup methods compare
 * their input against fixed positions in the companion's constant lists, so those lists and the
 * when branches must stay in the same order. Input that matches no constant falls back to the
 * empty_string resource. The icon lookup is the exception and falls back to the type-zero
 * drawable.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Utils

class StoolDataTransformer {

    /**
     * The lists are mutable ArrayLists read by position, so changing an element or its index
     * changes what every lookup below returns; for example, BRISTOL_TYPE_CONSTANTS[3] is what maps
     * to stool_type_3.
     */
    companion object {
        val BRISTOL_TYPE_CONSTANTS = arrayListOf("NONE", "TYPE_1", "TYPE_2", "TYPE_3", "TYPE_4", "TYPE_5", "TYPE_6", "TYPE_7")
        val BLOOD_CONSTANTS = arrayListOf("NONE", "VISIBLE", "JUST_BLOOD")
        val URGENCY_CONSTANTS = arrayListOf("NORMAL", "HURRY", "IMMEDIATE")

        const val DISPLAY_DATE_FORMAT = "EE, dd MMM yyyy"
        const val STOOL_HOUR_FORMAT = "HH:mm"
        /**
         * Fallback that transformDate returns when no time can be read; it has the same HH:mm
         * shape as STOOL_HOUR_FORMAT and reads as midnight.
         */
        const val DEFAULT_STOOL_DATE = "00:00"
    }

    /**
     * Function to transform time captured from stool: StoolEntity.createdDate
     * @return String value holding the time in String format 'HH:mm',
     * or DEFAULT_STOOL_DATE when no time can be read
     */
    fun transformDate(date: String) : CharSequence = Utils.getHoursFromStringDate(date) ?: DEFAULT_STOOL_DATE

    /**
     * Accepts null, which like any unknown text falls through to empty_string; for example,
     * "HURRY" equals URGENCY_CONSTANTS[1] and yields urgency_hurry.
     */
    fun transformUrgency(urgencyLevel: String?) : Int {
        return when {
            urgencyLevel == URGENCY_CONSTANTS[0] -> R.string.urgency_normal
            urgencyLevel == URGENCY_CONSTANTS[1] -> R.string.urgency_hurry
            urgencyLevel == URGENCY_CONSTANTS[2] -> R.string.urgency_immediate
            else -> R.string.empty_string
        }
    }

    /**
     * Function to get the selected Bristol Icon
     * @param bristolType String bristol type selected
     * @return Int drawable id corresponding to the bristol type passed
     */
    fun getDrawableId(bristolType: String?): Int {
        // Null or unrecognised types get the same icon as "NONE", so a view always has a drawable
        // to show; "TYPE_5" matches index 5 and gives ic_bowel_type5.
        return when {
            bristolType == BRISTOL_TYPE_CONSTANTS[0] -> R.drawable.ic_bowel_type0
            bristolType == BRISTOL_TYPE_CONSTANTS[1] -> R.drawable.ic_bowel_type1
            bristolType == BRISTOL_TYPE_CONSTANTS[2] -> R.drawable.ic_bowel_type2
            bristolType == BRISTOL_TYPE_CONSTANTS[3] -> R.drawable.ic_bowel_type3
            bristolType == BRISTOL_TYPE_CONSTANTS[4] -> R.drawable.ic_bowel_type4
            bristolType == BRISTOL_TYPE_CONSTANTS[5] -> R.drawable.ic_bowel_type5
            bristolType == BRISTOL_TYPE_CONSTANTS[6] -> R.drawable.ic_bowel_type6
            bristolType == BRISTOL_TYPE_CONSTANTS[7] -> R.drawable.ic_bowel_type7
            else -> R.drawable.ic_bowel_type0
        }
    }

    /**
     * Function to parse a Bristol type constant to a string resource
     * @param constantIndent parse string
     * @return Int resource id for the corresponding constantIndent
     */
    fun parseStoolType(constantIndent: String): Int {
        // Gives the label resource for a Bristol type, with "NONE" giving none_str; the parameter
        // is a non-null String, so a caller holding StoolRecord.bristolType must resolve null
        // first.
        return when {
            constantIndent == BRISTOL_TYPE_CONSTANTS[0] -> R.string.none_str
            constantIndent == BRISTOL_TYPE_CONSTANTS[1] -> R.string.stool_type_1
            constantIndent == BRISTOL_TYPE_CONSTANTS[2] -> R.string.stool_type_2
            constantIndent == BRISTOL_TYPE_CONSTANTS[3] -> R.string.stool_type_3
            constantIndent == BRISTOL_TYPE_CONSTANTS[4] -> R.string.stool_type_4
            constantIndent == BRISTOL_TYPE_CONSTANTS[5] -> R.string.stool_type_5
            constantIndent == BRISTOL_TYPE_CONSTANTS[6] -> R.string.stool_type_6
            constantIndent == BRISTOL_TYPE_CONSTANTS[7] -> R.string.stool_type_7
            else -> R.string.empty_string
        }
    }

    /**
     * Handles both blood and urgency values in one lookup, checking blood first; the two lists
     * share no string, so that order never changes the result. "VISIBLE" gives blood_visible and
     * "NORMAL" gives urgency_normal, "NONE" always reads as blood_none, and a Bristol value such
     * as "TYPE_1" gives empty_string.
     */
    fun transformTextValue(constantIndent: String): Int {
        return when {
            constantIndent == BLOOD_CONSTANTS[0] -> R.string.blood_none
            constantIndent == BLOOD_CONSTANTS[1] -> R.string.blood_visible
            constantIndent == BLOOD_CONSTANTS[2] -> R.string.blood_just_it
            constantIndent == URGENCY_CONSTANTS[0] -> R.string.urgency_normal
            constantIndent == URGENCY_CONSTANTS[1] -> R.string.urgency_hurry
            constantIndent == URGENCY_CONSTANTS[2] -> R.string.urgency_immediate
            else -> R.string.empty_string
        }
    }

    /**
     * Follows the same index-to-resource pattern as parseStoolType but returns the _desc resource,
     * e.g. "TYPE_7" gives stool_type_7_desc, so both methods need a branch when a type is added.
     */
    fun transformBristolTypeText(constantIndent: String): Int {
         return when {
            constantIndent == BRISTOL_TYPE_CONSTANTS[0] -> R.string.stool_type_none_desc
            constantIndent == BRISTOL_TYPE_CONSTANTS[1] -> R.string.stool_type_1_desc
            constantIndent == BRISTOL_TYPE_CONSTANTS[2] -> R.string.stool_type_2_desc
            constantIndent == BRISTOL_TYPE_CONSTANTS[3] -> R.string.stool_type_3_desc
            constantIndent == BRISTOL_TYPE_CONSTANTS[4] -> R.string.stool_type_4_desc
            constantIndent == BRISTOL_TYPE_CONSTANTS[5] -> R.string.stool_type_5_desc
            constantIndent == BRISTOL_TYPE_CONSTANTS[6] -> R.string.stool_type_6_desc
            constantIndent == BRISTOL_TYPE_CONSTANTS[7] -> R.string.stool_type_7_desc
            else -> R.string.empty_string
         }
    }
}
