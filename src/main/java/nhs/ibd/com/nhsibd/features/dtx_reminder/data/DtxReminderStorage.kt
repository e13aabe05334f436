/*
 * Declares local persistence for a single reminder, kept under the one preference key defined
 * below.
 */
@file:JvmName("DtxReminderStorageKt")

package nhs.ibd.com.nhsibd.features.dtx_reminder.data

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder

const val DTX_REMINDER_KEY = "STORED_DTX_REMINDER"

interface DtxReminderStorage {
  fun saveReminder(reminder: DtxReminder)
  fun getSavedReminder(): DtxReminder?
  fun clearCache()
}
