/*
 * Operations the reminder screen calls: load a saved reminder, format a picked time, save
 * settings, fetch the default time.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces

import android.content.Context

interface DtxReminderLogic{
    fun checkForExistingReminder(context: Context)
    fun formatForUi(currentHour: Int, currentMinute: Int):String
    fun saveDtxReminderData(context: Context, isActive: Boolean, timeStr: String)
    fun getDefaultDtxReminderTime():String
}
