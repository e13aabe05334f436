/*
 * Drives the stool-entry screen as a presenter. It fills a StoolRecord either from a saved
 * StoolEntity or with the current date and time. It then writes each picker and option choice into
 * that record and echoes it to the view, checks the record before saving, and finally posts or
 * updates it through StoolDataInterface. The record is handed to the view, which passes it back
 * into every later call, so it is mutable state shared with the caller. Saving takes two steps:
 * sendChanges validates and asks the view to send, then sendToBE makes the network call, whose
 * outcome returns to the view through callbacks.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register

import java.util.Calendar
import java.util.Date

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPostResponseData
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolRecordBody
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events.StoolRecord
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.StoolDataTransformer
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

/**
 * Holds no state of its own beyond its two collaborators: results go back through view, and
 * network work goes through stoolData.
 */
class RegisterStoolLogicImpl constructor(private val view: RegisterStoolViewInterface,
                                         private val stoolData: StoolDataInterface) :
        RegisterStoolLogicInterface {

    override fun initRecordStateFromStoolEntity(stool: StoolEntity) {
        val date = Utils.getDateFromString(stool.created_at)
        val time = Utils.getHoursFromStringDate(stool.created_at);
        // A missing or unparsable created_at gives empty date and time strings instead of failing.
        // The date is reformatted from the backend format into DISPLAY_DATE_FORMAT, the same
        // format that saveSelectedDate writes.
        view.setStoolRecord(StoolRecord(
                date?.let { Utils.changeDateFormatFromExistingString(it, Utils.DEFAULT_BACKEND_FORMAT, StoolDataTransformer.DISPLAY_DATE_FORMAT) } ?: "",
                time ?: "",
                stool.bristol_type,
                stool.has_blood, stool.urgency_level, null, stool.notes, stool.id))
    }

    override fun initRecordStateForToday() {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        // Both strings come from the same instant, so date and time agree, and the other fields
        // keep StoolRecord's defaults.
        view.setStoolRecord(StoolRecord(Utils.formatDate(currentDate, StoolDataTransformer.DISPLAY_DATE_FORMAT),
                Utils.formatDate(currentDate, StoolDataTransformer.STOOL_HOUR_FORMAT)))
    }

    override fun onBloodsClicked(recordState: StoolRecord, selectedItem: StoolPropertyEntity) {
        // The record is changed in place before the view is told to highlight the choice, so the
        // stored value matches the highlighted item. The urgency and Bristol type handlers below
        // follow the same pattern.
        recordState.bloodCondition = selectedItem.constantIndent
        view.setBloodItemPressed(selectedItem)
    }

    override fun onUrgencyClicked(recordState: StoolRecord, selectedItem: StoolPropertyEntity) {
        recordState.urgencyLevel = selectedItem.constantIndent
        view.setUrgencyItemPressed(selectedItem)
    }

    override fun onBristolTypeClicked(recordState: StoolRecord, selectedItem: StoolPropertyEntity) {
        recordState.bristolType = selectedItem.constantIndent
        view.setBristolTypeItemPressed(selectedItem)
    }

    override fun sendChanges(recordState: StoolRecord) {
        // The date and time strings are joined and parsed as one instant. If parsing gives null,
        // the future-date check is skipped rather than failed.
        val date = Utils.getDateFormat(recordState.createdDate + " " + recordState.createdTime + ".00", "EE, dd MMM yyyy HH:mm")
        date?.let {
            val currentDate = Date()
            // Any instant later than now, even by a millisecond, is rejected. A future date is
            // reported before a missing stool type because the checks run in this order.
            if (date.time > currentDate.time) {
                view.complain(R.string.date_in_future)
                return
            }
        }
        if (recordState.bristolType == null) {
            view.complain(R.string.select_stool_type)
            return
        }
        // Only a record that passes both checks reaches the view's sendRecord, and nothing is sent
        // to the backend here.
        view.sendRecord()
    }

    override fun saveSelectedTime(recordState: StoolRecord, currentHour: Int, currentMinute: Int) {
        val newTime = Utils.getTimeByHourAndMinutes(currentHour, currentMinute)
        // Date(newTime) treats the value as epoch milliseconds. The formatted string is stored in
        // the record and then shown, while createdDate is left untouched.
        recordState.createdTime = Utils.formatDate(Date(newTime), StoolDataTransformer.STOOL_HOUR_FORMAT)

        view.setSelectedTime(recordState.createdTime)
    }

    override fun saveSelectedDate(recordState: StoolRecord, newDate: Date) {
        recordState.createdDate = Utils.formatDate(newDate, StoolDataTransformer.DISPLAY_DATE_FORMAT)
        view.setSelectedDate(recordState.createdDate)
    }

    // Existing records are updated, anything else is posted as a new record
    override fun sendToBE(recordState: StoolRecord, constant: String) {
        // The constant is passed unchanged to stoolSent, so the view learns which path produced
        // the saved entity.
        if (constant == Constants.STOOL_CHANGE_RESULT) updateStool(recordState, constant) else addNewStool(recordState, constant)
    }

    private fun updateStool(recordState: StoolRecord, constant: String) {
        stoolData.updateRegisteredStool(StoolRecordBody.from(recordState),
                object : DataInterface.Callback<StoolPostResponseData> {
                    override fun onResponse(response: StoolPostResponseData) {
                        view.stoolSent(response.data, constant)
                    }

                    override fun onFailureWithMessage(message: String) {
                        view.showSavingError(message)
                    }

                    // Failures without a message and lost-network failures both call
                    // showSavingError with its message left at the null default.
                    override fun onFailure() {
                        view.showSavingError()
                    }

                    override fun onNoNetworkFailure() {
                        view.showSavingError()
                    }
                })
    }

    private fun addNewStool(recordState: StoolRecord, constant: String) {
        // Mirrors updateStool but calls postRegisteredStool, building the body from the record in
        // the same way.
        stoolData.postRegisteredStool(StoolRecordBody.from(recordState),
                object : DataInterface.Callback<StoolPostResponseData> {
                    override fun onResponse(response: StoolPostResponseData) {
                        view.stoolSent(response.data, constant)
                    }

                    override fun onFailureWithMessage(message: String) {
                        view.showSavingError(message)
                    }

                    override fun onFailure() {
                        view.showSavingError()
                    }

                    override fun onNoNetworkFailure() {
                        view.showSavingError()
                    }
                })
    }
}
