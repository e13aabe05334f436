/*
 * Alarm constants: one day in milliseconds (86,400,000), plus the broadcast's action and request
 * code.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.services

const val DAY_IN_MILLISECONDS = 24 * 60 * 60 * 1000L
const val ACTION_DTX_REMINDER_ALARM = "nhs.ibd.com.nhsibd.features.settings.dtx_reminder.ALARM_START"
const val DTX_ALARM_REQUEST_CODE = 3337
