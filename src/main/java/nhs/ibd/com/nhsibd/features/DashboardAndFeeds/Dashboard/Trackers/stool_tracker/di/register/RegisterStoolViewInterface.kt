/*
 * Lists what the stool-entry presenter calls on its screen: showing a record, highlighting chosen
 * options, showing the picked date and time, and reporting a validation problem by string resource
 * id. It also covers continuing to save and reporting the saved entity or an error, where the
 * error message defaults to null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events.StoolRecord

interface RegisterStoolViewInterface {

    fun setStoolRecord(stoolRecord: StoolRecord)

    fun setUrgencyItemPressed(selectedItem: StoolPropertyEntity)

    fun setBristolTypeItemPressed(selectedItem: StoolPropertyEntity)

    fun setBloodItemPressed(selectedItem: StoolPropertyEntity)

    fun setSelectedTime(createdTime: String)

    fun setSelectedDate(createdDate: String)

    fun complain(msgStrId: Int)

    fun sendRecord()

    fun stoolSent(data: StoolEntity, constant: String)

    fun showSavingError(message: String? = null)
}
