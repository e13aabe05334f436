/*
 * Loads trackers from the moods data layer and pushes results, loading state and errors to the
 * view. Loading is chained: the last-week trackers request runs first, and its data is carried
 * into the all-trackers request. That second response either fills the view or asks it to recreate
 * itself. Every failure path hides loading and then shows the error. Clearing optional trackers
 * posts an empty list, marks the stored profile, and reloads with recreation.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.OptionalTrackersPost
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllResponse
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerResponse
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

class TrackersDragLogicImpl (private val view: TrackersDragView,
                             private val userAuth: UserAuthCredsInterface,
                             private val moodsDataInterface: MoodsDataInterface,
                             private val profileStorage: ProfileRepository): TrackersDragLogicInterface {

    override fun checkIfDataLoadingNeeded(trackerAllDetailsList: List<TrackersAllDetails>?, trackerTodayDetailsList: List<TrackerDetails>?) {
        view.showLoading()
        // Loading is shown first, so the cached path still pairs it with the hideLoading in
        // setResults. If either list is null or empty, both are fetched again. For example, an
        // empty today list with a full all-trackers list still triggers a fetch.
        if (trackerAllDetailsList.isNullOrEmpty() || trackerTodayDetailsList.isNullOrEmpty()) {
            getTrackersData()
        } else {
            setResults(trackerAllDetailsList, trackerTodayDetailsList)
        }
    }

    override fun checkForOptionalTrackers() {
        profileStorage.getProfile { profile ->
            if (profile?.hospital?.data?.hasOptionalTrackers == true && !profile.hasSetOptionalTrackers) {
                view.openAdditionalTrackersDialog()
            }
        }
    }

    override fun getTrackersData(shouldRecreateActivity: Boolean) {
        moodsDataInterface.getlastWeekTrackers(userAuth.getUserId(), 1, object : DataInterface.Callback<TrackerResponse> {
            override fun onResponse(response: TrackerResponse) {
                // Today's trackers are held here and passed into the second request, so the view
                // receives both lists together.
                getAllTrackersData(response.data, shouldRecreateActivity)
            }

            override fun onFailureWithMessage(message: String) {
                showError(message)
            }

            override fun onFailure() {
                showError()
            }

            override fun onNoNetworkFailure() {
                showError()
            }

        })
    }

    private fun getAllTrackersData(trackersTodayData: List<TrackerDetails>, shouldRecreateActivity: Boolean) {
        moodsDataInterface.getAllTrackers(userAuth.getUserId(), object : DataInterface.Callback<TrackersAllResponse> {
            override fun onResponse(response: TrackersAllResponse) {
                // With shouldRecreateActivity set, the view rebuilds itself from the fresh lists
                // instead of updating in place. Loading is not hidden on that path.
                if (shouldRecreateActivity) {
                    view.recreateActivity(response.data, trackersTodayData)
                } else {
                    setResults(response.data, trackersTodayData)
                }

            }

            override fun onFailureWithMessage(message: String) {
                showError(message)
            }

            override fun onFailure() {
                showError()
            }

            override fun onNoNetworkFailure() {
                showError()
            }

        })
    }

    override fun setEmptyOptionalTrackers() {
        moodsDataInterface.setOptionalTrackers(userAuth.getUserId(), OptionalTrackersPost(emptyList()), object : DataInterface.Callback<TrackersAllResponse> {
            override fun onResponse(response: TrackersAllResponse) {
                // The flag is saved before reloading, so checkForOptionalTrackers will not open
                // the dialog again for this profile.
                profileStorage.getProfile { profile ->
                    profile.hasSetOptionalTrackers = true
                    profileStorage.saveProfile(profile)
                    getTrackersData(shouldRecreateActivity = true)
                }
            }

            override fun onFailureWithMessage(message: String) {
                showError(message)
            }

            override fun onFailure() {
                showError()
            }

            override fun onNoNetworkFailure() {
                showError()
            }

        })
    }

    /**
     * Generic and no-network failures pass null here; only onFailureWithMessage supplies text.
     */
    private fun showError(message: String? = null) {
        view.hideLoading()
        view.showError(message)
    }

    private fun setResults(trackerAllDetailsList: List<TrackersAllDetails>, trackerTodayDetailsList: List<TrackerDetails>?) {
        view.hideLoading()
        view.setResults(trackerAllDetailsList, trackerTodayDetailsList)
    }
}
