/*
 * Callbacks reporting a loaded reminder, a finished save, or an error message.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder

interface DtxReminderView{
    fun onReminderResult(reminder: DtxReminder?)
    fun onReminderSettingsDone()
    fun complain(message: String?)
}
