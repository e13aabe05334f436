/*
 * Callbacks the logic uses to drive the trackers drag screen: loading state, results, errors,
 * recreation and the optional trackers dialog.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails

/**
 * Keeps List parameter types free of wildcards in Java signatures.
 */
@JvmSuppressWildcards
interface TrackersDragView {

    fun recreateActivity(trackerAllDetailsList: List<TrackersAllDetails>, trackerTodayDetailsList: List<TrackerDetails>?)
    fun setResults(trackerAllDetailsList: List<TrackersAllDetails>?, trackerTodayDetailsList: List<TrackerDetails>?)
    fun showLoading()
    fun hideLoading()
    fun showError(msg: String?)
    fun openAdditionalTrackersDialog()
}
