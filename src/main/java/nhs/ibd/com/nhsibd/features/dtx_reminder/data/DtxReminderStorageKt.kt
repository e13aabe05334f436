@file:JvmName("DtxReminderStorageKt")

package nhs.ibd.com.nhsibd.features.dtx_reminder.data

/**
 * Changing this key leaves earlier stored reminders unread.
 */
const val DTX_REMINDER_KEY = "STORED_DTX_REMINDER"
