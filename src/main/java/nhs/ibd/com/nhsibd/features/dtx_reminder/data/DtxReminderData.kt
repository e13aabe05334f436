/*
 * Declares the remote side of the reminder: posting one reminder, and fetching one whose result
 * arrives through the callback.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.data

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase

interface DtxReminderData {
  fun postReminder(reminder: DtxReminder)
  fun fetchReminder(loaded: DtxReminderUseCase.OnDtxReminderLoaded)
}
