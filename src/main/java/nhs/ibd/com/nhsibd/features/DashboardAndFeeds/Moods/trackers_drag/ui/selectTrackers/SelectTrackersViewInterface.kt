/*
 * displayTrackers gets the fetched optional trackers; onSelectTrackers gets the list returned
 * after saving a selection.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface

interface SelectTrackersViewInterface : ViewInterface {
    fun displayTrackers(trackers: MutableList<TrackersAllDetails>)
    fun onSelectTrackers(trackers: List<TrackersAllDetails>)
}
