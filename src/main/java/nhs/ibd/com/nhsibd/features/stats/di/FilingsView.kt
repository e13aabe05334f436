/*
 * Callback contract that the stats logic uses to push results into the screen, extending
 * ViewInterface. The display methods receive TrackerDetails graph data paired with
 * TrackersAllDetails lists; displayGraphTrackers also takes a total record count, and two methods
 * take no data at all.
 */
package nhs.ibd.com.nhsibd.features.stats.di

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface

interface FilingsView:ViewInterface {

    fun displayNameOnGraph()
    fun initFeelings()
    fun displayNewData(feelingsAPIList: List<TrackerDetails>, trackersdata: List<TrackerDetails>, trackersAllDetails: List<TrackersAllDetails>)
    fun displaySelectedGraphs(
        newTrackersDetails: List<TrackerDetails>,
        trackersAllDetails: List<TrackersAllDetails>)
    fun displayGraphTrackers(
        trackersAndMetricsData: List<TrackerDetails>,
        trackersAllDetails: List<TrackersAllDetails>,
        totalRecord: Int)
    fun displayAllTrackers(feelingsDetailsList: List<TrackersAllDetails>)
}
