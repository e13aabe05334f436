/*
 * Joins the remote data source with local storage, which also serves as the cache. Saving writes
 * locally before posting, so the stored copy is updated whatever the post does. Loading goes only
 * to the remote side and leaves caching to the caller.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.data

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase

class DtxReminderRepositoryImpl(private val dtxReminderData: DtxReminderData,
                                private val dtxReminderStorage: DtxReminderStorage
) : DtxReminderRepository{
  override fun saveReminder(reminder: DtxReminder) {
    dtxReminderStorage.saveReminder(reminder)
    dtxReminderData.postReminder(reminder)
  }

  override fun loadReminder(loaded: DtxReminderUseCase.OnDtxReminderLoaded) {
    dtxReminderData.fetchReminder(loaded)
  }

  override fun getCachedReminder(): DtxReminder? {
    return dtxReminderStorage.getSavedReminder()
  }

  /**
   * Uses the same storage slot as saveReminder, but does not post to the server.
   */
  override fun cacheReminder(reminder: DtxReminder) {
    dtxReminderStorage.saveReminder(reminder)
  }

  override fun clearCache() {
    dtxReminderStorage.clearCache()
  }
}
