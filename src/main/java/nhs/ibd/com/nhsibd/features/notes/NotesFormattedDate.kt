/*
 * Turns a note's date string into three display strings: a time field, a day or month label, and a
 * year. The factory parses the string, works out the whole days since then, and passes that count
 * with a Calendar for the note to three helpers. Each helper chooses between a relative and an
 * absolute format.
 */
package nhs.ibd.com.nhsibd.features.notes

import android.content.Context
import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.utils.LocaleHelper

data class NotesFormattedDate(
    var time: String,
    var month: String,
    var year: String
) {
    companion object {
        fun from(dateString: String, context: Context): NotesFormattedDate {
            val noteDate: Date = Utils.getDateToDisplay(dateString)

            val calender = Calendar.getInstance()
            calender.timeInMillis = noteDate.time

            val nowCalander = Calendar.getInstance()

            val nowInMillis = nowCalander.timeInMillis
            val calenderInMillis = calender.timeInMillis

            val dateDiff = nowInMillis - calenderInMillis

            // toDays truncates, so 6 days 23 hours gives 6 and still counts as recent; a date in
            // the future gives a negative count, which also falls under the under-7 branches.
            val daysDiff = TimeUnit.MILLISECONDS.toDays(dateDiff)

            return NotesFormattedDate(
                getTime(daysDiff, noteDate, calender),
                getMonth(daysDiff, noteDate, calender, context),
                getYear(calender)
            )
        }

        /**
         * Returns the year only when it differs from the current calendar year, so notes from this
         * year get an empty string.
         */
        private fun getYear(calender: Calendar): String {
            return if (calender.get(Calendar.YEAR) != Calendar.getInstance()
                    .get(Calendar.YEAR)
            ) calender.get(
                Calendar.YEAR
            ).toString() else ""
        }

        /**
         * Today is checked first: a note from this morning has daysDiff 0 but gets the localized
         * today string rather than a weekday. Other notes under 7 days get the weekday, and older
         * ones the month formatter.
         */
        private fun getMonth(daysDiff: Long, noteDate: Date, calender: Calendar, context: Context) = when {
                DateUtils.isToday(calender.timeInMillis) -> LocaleHelper.setLocale(context).getString(R.string.today)
                daysDiff < 7 -> {
                    Utils.dayOfWeekFormatter.format(noteDate)
                }
                else -> {
                    Utils.monthDateFormatter.format(noteDate)
                }
            }

        /**
         * Within a week the time is shown as 24-hour HH:mm, so 9:05 becomes 09:05; older notes
         * show the day formatter instead.
         */
        private fun getTime(daysDiff: Long, noteDate: Date, calender: Calendar): String {
            return if (daysDiff < 7) {
                val hour = calender.get(Calendar.HOUR_OF_DAY)
                val minute = calender.get(Calendar.MINUTE)
                String.format("%02d:%02d", hour, minute)
            } else Utils.dayFormatter.format(noteDate)
        }
    }

}
