/*
 * Payload-free EventBus event posted when reminder setup is saved or skipped.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.events

class DtxReminderSettingsDone
