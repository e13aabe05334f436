/*
 * Pairs a text with a mutable selection flag; listFromStrings turns plain strings into entries
 * that all start unselected.
 */
package nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker

class StoolPropertyEntity (
    var constantIndent: String,
    var isSelected: Boolean
)  {
    companion object {
        /**
         * Keeps the input order and any duplicates; an empty input gives an empty list.
         */
        @JvmStatic
        fun listFromStrings(texts: ArrayList<String>) : ArrayList<StoolPropertyEntity> {
            val list: ArrayList<StoolPropertyEntity> = ArrayList()
            for (text in texts) {
                list.add(
                    StoolPropertyEntity(
                        text,
                        false
                    )
                )
            }
            return list
        }
    }
}
