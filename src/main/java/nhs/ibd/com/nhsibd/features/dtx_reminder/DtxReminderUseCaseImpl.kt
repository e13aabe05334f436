/*
 * Keeps a stored reminder in step with the device alarm. Loading reads the cache first. Only on a
 * cache miss does it ask the repository, then arm the alarm for an active reminder, fall back to
 * an inactive 08:30 default and cache the result. Saving always stops the current alarm, restarts
 * it only for an active reminder, then hands the reminder to the repository. Times travel as
 * "HH:mm" strings and become a Calendar through a 12-hour split.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder

import android.content.Context

import java.util.Calendar

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmService
import nhs.ibd.com.nhsibd.shared.Utils

class DtxReminderUseCaseImpl (private val dtxReminderRepository: DtxReminderRepository, private val dtxAlarmService: DtxAlarmService): DtxReminderUseCase{
  override fun loadDtxReminder(context : Context, callback: DtxReminderUseCase.OnDtxReminderLoaded) {

    val cachedReminder = dtxReminderRepository.getCachedReminder()
    // A cache hit returns without touching the alarm, so the alarm is only started on this load
    // path when the value comes from the repository.
    if(cachedReminder != null){
      callback.onDtxReminderLoaded(cachedReminder)
      return
    }

    dtxReminderRepository.loadReminder(object : DtxReminderUseCase.OnDtxReminderLoaded{
      override fun onDtxReminderLoaded(reminder: DtxReminder?) {
        reminder?.apply {
          if (isActive) {
            dtxAlarmService.startDtxAlarm(context, getIntervalCalendarFromTime(reminderTime))
          }
        }

        // A null result is replaced by the inactive default, so callers on this path never receive
        // null and the default gets cached like a real reminder.
        val remindersToLoad =
          reminder?: getDefaultDtxReminder()

        callback.onDtxReminderLoaded(remindersToLoad)
        dtxReminderRepository.cacheReminder(remindersToLoad)
      }
    })
  }

  override fun getDefaultDtxReminderTime(): String =
    formatTimeToString(DEFAULT_REMINDER_HOUR, DEFAULT_REMINDER_MINUTES)

  override fun clearCache() {
    dtxReminderRepository.clearCache()
  }

  override fun saveDtxReminder(context: Context, reminder: DtxReminder) {
    // Stopping first means that turning a reminder off or changing its time leaves no earlier
    // alarm running.
    dtxAlarmService.stopDtxAlarm(context)

    if(reminder.isActive){
      dtxAlarmService.startDtxAlarm(context, getIntervalCalendarFromTime(reminder.reminderTime ))
    }

    dtxReminderRepository.saveReminder(reminder)
  }

  private fun getDefaultDtxReminder() : DtxReminder {
    return DtxReminder(
      false,
      null,
      getDefaultDtxReminderTime()
    )
  }

  private fun getIntervalCalendarFromTime(time: String?): Calendar {
    var hour = 8
    var minutes = 30

    try {
      val units = time?.trim()?.split(":")
      // Example: "08:30" splits into two parts and parses to 8 and 30, while "8" or null throws
      // here and "ab:30" throws from parseInt.
      if (units == null || 2 != units.size) {
        throw Throwable("Value: $time is in wrong format")
      }
      hour = Integer.parseInt(units[0])
      minutes = Integer.parseInt(units[1])

    } catch (e: Throwable) {
      e.printStackTrace()
      // Any unparsable value falls back to the default time as a whole
      hour = 8
      minutes = 30
    }

    return getCalendarTime(hour, minutes)
  }

  private fun getCalendarTime(hour: Int, minutes: Int): Calendar {
    val cal = Calendar.getInstance()
    // Example: hour 14 is stored as HOUR 2 with PM and hour 24 as HOUR 0 with AM, while the date,
    // seconds and milliseconds keep their current values.
    cal[Calendar.HOUR] = make12Hour(hour)
    cal[Calendar.MINUTE] = minutes
    cal[Calendar.AM_PM] = getPmAm(hour)
    return cal
  }

  override fun formatTimeToString(currentHour : Int, currentMinute : Int) : String {
    return Utils.addLeadingZero(currentHour) + ":" + Utils.addLeadingZero(currentMinute)
  }

  private fun getPmAm(hour: Int): Int {
    val AM = 0
    val PM = 1
    return (if (hour == 24) AM else if (hour > 12) PM else AM)
  }

  private fun make12Hour(hour: Int): Int {
    return when {
      hour == 24 -> 0
      hour > 12 -> hour - 12
      else -> hour
    }
  }
}
