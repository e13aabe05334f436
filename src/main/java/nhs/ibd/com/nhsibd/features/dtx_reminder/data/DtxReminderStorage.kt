package nhs.ibd.com.nhsibd.features.dtx_reminder.data

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder

interface DtxReminderStorage {
  fun saveReminder(reminder: DtxReminder)
  /**
   * Null when nothing is stored or after clearCache.
   */
  fun getSavedReminder(): DtxReminder?
  fun clearCache()
}
