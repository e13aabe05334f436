/*
 * Callback for a finished tracker selection; a call with no argument reports an empty list.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails

@JvmSuppressWildcards
interface OnTrackersSelectedListener {
    fun onTrackersSelected(trackers: List<TrackersAllDetails> = emptyList())
}
