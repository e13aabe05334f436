/*
 * Loads the trackers a user may opt into and saves the user's choice, passing results between a
 * screen and the moods data layer. Each operation chains asynchronous calls. Listing reads the
 * stored profile for its hospital id before querying. Saving posts under the signed-in user id,
 * then marks the profile before notifying the view.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.OptionalTrackersPost
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllResponse
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

class SelectTrackersLogic(
    val view: SelectTrackersViewInterface,
    private val moodsDataInterface: MoodsDataInterface,
    private val userAuth: UserAuthCredsInterface,
    val messageFactory: MessageFactory,
    private val profileStorage: ProfileRepository
) : SelectTrackersLogicInterface {
    /**
     * If the profile, its hospital or that hospital's data is null, no request is made and the
     * view hears nothing.
     */
    override fun getAllOptionalTrackers() {
        this.profileStorage.getProfile { profile ->
            if (profile?.hospital?.data != null)
                this.moodsDataInterface.getAllTrackersPerHospital(
                    profile.hospital.data.id,
                    object : DataInterface.Callback<TrackersAllResponse> {
                        override fun onResponse(response: TrackersAllResponse) {
                            // Keeps only trackers whose isOptional() is true, in response order;
                            // five trackers with the second and fourth optional give a two-item
                            // list of those.
                            val optionalsOnly =
                                response.data.filter { it.isOptional() }.toMutableList()
                            this@SelectTrackersLogic.view.displayTrackers(optionalsOnly)
                        }

                        override fun onFailureWithMessage(message: String) {
                            view.displayMessage(message)
                        }

                        override fun onFailure() {
                            view.displayMessage("")
                        }

                        // Only the no-network case swaps in the factory's message; the other
                        // failures pass their own argument straight through.
                        override fun onNoNetworkFailure() {
                            view.displayMessage(messageFactory.networkError())
                        }
                    })
        }
    }

    /**
     * On success the profile flag is set and saveProfile called before the view is handed the
     * trackers the server returned.
     */
    override fun setOptionalTrackers(trackers: OptionalTrackersPost) {
        this.moodsDataInterface.setOptionalTrackers(
            userAuth.userId,
            trackers,
            object : DataInterface.Callback<TrackersAllResponse> {
                override fun onResponse(response: TrackersAllResponse) {
                    this@SelectTrackersLogic.profileStorage.getProfile { profile ->
                        profile.hasSetOptionalTrackers = true
                        this@SelectTrackersLogic.profileStorage.saveProfile(profile)
                        this@SelectTrackersLogic.view.onSelectTrackers(response.data)
                    }
                }

                override fun onFailureWithMessage(message: String) {
                    view.displayMessage(message)
                }

                override fun onFailure() {
                    view.displayMessage("")
                }

                override fun onNoNetworkFailure() {
                    view.displayMessage(messageFactory.networkError())
                }
            })
    }
}
