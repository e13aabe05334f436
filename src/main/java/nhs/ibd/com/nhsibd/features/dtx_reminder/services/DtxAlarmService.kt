/*
 * Contract for scheduling and cancelling the reminder alarm at a given Calendar time.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.services

import android.content.Context
import java.util.Calendar

interface DtxAlarmService {
    fun stopDtxAlarm(context: Context)
    fun startDtxAlarm(context: Context, calendarTime: Calendar)
}
