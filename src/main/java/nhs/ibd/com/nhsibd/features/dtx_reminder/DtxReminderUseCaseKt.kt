@file:JvmName("DtxReminderUseCaseKt")

package nhs.ibd.com.nhsibd.features.dtx_reminder

/**
 * Also hard-coded as the parse fallback in getIntervalCalendarFromTime.
 */
const val DEFAULT_REMINDER_HOUR = 8
const val DEFAULT_REMINDER_MINUTES = 30
