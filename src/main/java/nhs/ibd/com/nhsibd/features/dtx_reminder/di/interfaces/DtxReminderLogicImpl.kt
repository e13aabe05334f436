/*
 * Sits between the screen and the use case: it forwards calls to DtxReminderUseCase and turns
 * their outcomes into DtxReminderView callbacks. Loading reports back through a callback object.
 * Saving runs synchronously and signals success or failure directly.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces

import android.content.Context
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase

class DtxReminderLogicImpl(
    private val dtxReminderUseCase: DtxReminderUseCase,
    private val dtxReminderView: DtxReminderView
) : DtxReminderLogic{

    override fun checkForExistingReminder(context: Context) {
        // The loaded reminder, or null when the use case has none, is passed straight to the view.
        dtxReminderUseCase.loadDtxReminder(
            context,
            object : DtxReminderUseCase.OnDtxReminderLoaded{
                override fun onDtxReminderLoaded(reminder: DtxReminder?) {
                    dtxReminderView.onReminderResult(reminder)
                }
            }
        )
    }
    override fun formatForUi(currentHour: Int, currentMinute: Int):String {
        return dtxReminderUseCase.formatTimeToString(currentHour, currentMinute)
    }
    override fun saveDtxReminderData(context: Context, isActive: Boolean, timeStr: String) {
        try {
            dtxReminderUseCase.saveDtxReminder(context,
                DtxReminder(
                    isActive = isActive,
                    reminderTime = timeStr
                )
            )
            // Reached only when saveDtxReminder returns without throwing, so the view hears of
            // completion only after a successful save.
            dtxReminderView.onReminderSettingsDone()
        } catch (e: Throwable) {
            when(e){
                else -> dtxReminderView.complain(e.message)
            }
        }
    }

    override fun getDefaultDtxReminderTime(): String {
        return dtxReminderUseCase.getDefaultDtxReminderTime()
    }
}
