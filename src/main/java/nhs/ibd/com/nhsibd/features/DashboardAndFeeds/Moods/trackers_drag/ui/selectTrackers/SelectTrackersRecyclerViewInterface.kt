/*
 * Receives the tapped row's tracker, whether it was just ticked or unticked.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails

interface SelectTrackersRecyclerViewInterface {
    fun trackerSelected(tracker: TrackersAllDetails?)
}
