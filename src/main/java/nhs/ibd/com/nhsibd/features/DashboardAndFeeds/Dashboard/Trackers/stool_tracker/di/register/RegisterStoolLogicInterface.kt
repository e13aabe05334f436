/*
 * Declares the presenter contract for the stool-entry screen: two initialisers that build the
 * starting record, handlers that write option, date and time choices into a caller-supplied
 * StoolRecord, a validation step and a save step. In RegisterStoolLogicImpl, sendChanges only
 * validates, while sendToBE saves without validating.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register

import java.util.Date

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events.StoolRecord

interface RegisterStoolLogicInterface {

    fun initRecordStateFromStoolEntity(stool: StoolEntity)

    fun initRecordStateForToday()

    fun onBloodsClicked(recordState: StoolRecord, selectedItem: StoolPropertyEntity)

    fun onUrgencyClicked(recordState: StoolRecord, selectedItem: StoolPropertyEntity)

    fun onBristolTypeClicked(recordState: StoolRecord, selectedItem: StoolPropertyEntity)

    fun sendChanges(recordState: StoolRecord)

    fun saveSelectedTime(recordState: StoolRecord,
                         currentHour: Int,
                         currentMinute: Int)

    fun saveSelectedDate(recordState: StoolRecord,
                         newDate: Date)

    fun sendToBE(recordState: StoolRecord, constant: String)
}
