/*
 * Contract a selection screen calls to load optional trackers and submit chosen ones.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.OptionalTrackersPost

interface SelectTrackersLogicInterface {
    fun getAllOptionalTrackers()
    fun setOptionalTrackers(trackers: OptionalTrackersPost)
}
