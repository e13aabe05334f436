/*
 * EventBus event carrying the loaded reminder, or null when none exists.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.events

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder

class DtxReminderExist(var reminder: DtxReminder? = null)
