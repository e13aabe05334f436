/*
 * Declares the reminder feature's contract: loading a reminder through a callback, saving it,
 * clearing its cache, and formatting times, with 8:30 as the default reminder time.
 */
@file:JvmName("DtxReminderUseCaseKt")

package nhs.ibd.com.nhsibd.features.dtx_reminder

import android.content.Context

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder

const val DEFAULT_REMINDER_HOUR = 8
const val DEFAULT_REMINDER_MINUTES = 30

interface DtxReminderUseCase {
  fun interface OnDtxReminderLoaded {
    fun onDtxReminderLoaded(reminder : DtxReminder?)
  }
  fun loadDtxReminder(context : Context, callback: OnDtxReminderLoaded)
  fun getDefaultDtxReminderTime() : String
  fun clearCache()
  fun saveDtxReminder(context: Context, reminder: DtxReminder)
  fun formatTimeToString(currentHour : Int, currentMinute : Int) : String
}
