/*
 * Schedules and cancels the reminder alarm through a broadcast PendingIntent aimed at
 * NotificationReceiver. Both paths build the intent the same way, with the same action and request
 * code, so stopDtxAlarm targets the PendingIntent that startDtxAlarm scheduled.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar
import nhs.ibd.com.nhsibd.features.Notifications.NotificationReceiver
import nhs.ibd.com.nhsibd.shared.Utils

class DtxAlarmServiceImpl : DtxAlarmService{

    override fun stopDtxAlarm(context: Context) {
        // FLAG_CANCEL_CURRENT drops the existing PendingIntent, yet AlarmManager still removes the
        // alarm, because its cancel matches alarms by an equal Intent.
        createPendingIntent(context, PendingIntent.FLAG_CANCEL_CURRENT).let {
            getAlarmManager(context).cancel(it)
            it?.cancel()
        }
    }
    override fun startDtxAlarm(context: Context, calendarTime: Calendar) {
        Utils.setUpAlarm(context, 1, calendarTime, createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT))
    }

    private fun getAlarmManager(context: Context):AlarmManager {
        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }
    private fun createPendingIntent(context: Context, flag: Int):PendingIntent? {
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.action = ACTION_DTX_REMINDER_ALARM
        // The caller's flag is combined with FLAG_MUTABLE, so every PendingIntent built here
        // carries it.
        val pendingFlags =  flag or PendingIntent.FLAG_MUTABLE
        return PendingIntent.getBroadcast(context,
            DTX_ALARM_REQUEST_CODE, intent, pendingFlags)
    }

}
