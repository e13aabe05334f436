/*
 * Operations the trackers drag screen calls into. getTrackersData defaults to updating the view in
 * place, and setEmptyOptionalTrackers asks for recreation after it reloads.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails

interface TrackersDragLogicInterface {

    fun checkIfDataLoadingNeeded(trackerAllDetailsList: List<TrackersAllDetails>?, trackerTodayDetailsList: List<TrackerDetails>?)
    fun checkForOptionalTrackers()
    fun getTrackersData(shouldRecreateActivity: Boolean = false)
    fun setEmptyOptionalTrackers()

}
