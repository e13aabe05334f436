/*
 * Declares the store the use case relies on: a remote load and save, plus a local cache that can
 * be read, written and cleared.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.data

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase

interface DtxReminderRepository {
  fun saveReminder(reminder: DtxReminder)
  fun loadReminder(loaded: DtxReminderUseCase.OnDtxReminderLoaded)
  fun getCachedReminder(): DtxReminder?
  fun cacheReminder(reminder: DtxReminder)
  fun clearCache()
}
