/*
 * Takes requests from the stool screen, calls the stool data source and pushes the results back to
 * an optional view. Time ranges arrive as epoch milliseconds and are formatted as backend
 * date-time strings. They are then fetched for the user id in the auth credentials with the
 * all-items page limit. Three fetch flows share one callback shape. The initial load picks the
 * empty or populated state, a follow-up load appends, and an update refreshes only when entries
 * came back. Add and edit results come through onResult, where a parcelable extra chosen by
 * request code goes to the view.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display

import android.app.Activity
import android.content.Intent

import java.util.Date

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.REGISTER_STOOL_REQUEST_CODE
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.UPDATE_STOOL_REQUEST_CODE
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

/**
 * Every view call is null-safe, so with a null view each request still runs but its results are
 * dropped.
 */
class StoolTrackerDisplayLogicImpl(private val view: StoolTrackerDisplayView?,
                                   private val stoolDataInterface: StoolDataInterface,
                                   private val userAuth: UserAuthCredsInterface
) : StoolTrackerDisplayLogic {


    /**
     * Only sets up the info card; data loading is left to loadInitStools.
     */
    override fun viewReady() {
        showOrHideBowelMovementInfoCard()
    }

    override fun loadInitStools(fromDayInMillis: Long, toDayInMillis: Long) {
        sentGetStoolRequest(true, fromDayInMillis, toDayInMillis)
    }


    override fun addStoolRequested() {
        view?.openAddingStoolScreen()
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored. So are unknown request codes and intents lacking the
        // extra, since entity then stays null.
        if (resultCode == Activity.RESULT_OK) {
            val entity = when (requestCode) {
                REGISTER_STOOL_REQUEST_CODE -> extractData(data, Constants.STOOL_RESULT)
                UPDATE_STOOL_REQUEST_CODE -> extractData(data, Constants.STOOL_CHANGE_RESULT)
                else -> null
            }
            // Shows the populated state before adding the entry, so a screen left in the empty
            // state by an empty initial load switches over.
            entity?.let {
                view?.showStoolsAvailableView()
                view?.updateRegisteredStool(it)
            }
        }
    }

    override fun requestMoreStools(lastCountMilliseconds: Long, callCountMilliseconds: Long) {
        sentGetStoolRequest(false, lastCountMilliseconds, callCountMilliseconds)
    }

    override fun stoolUpdateRequested(stool: StoolEntity) {
        view?.openUpdateStoolScreen(stool)
    }

    /**
     * Unlike the initial load, an empty response leaves the current view as it is instead of
     * showing the empty state.
     */
    override fun updateStools(fromDayInMillis: Long, toDayInMillis: Long) {
        val from = getBackendStrForTime(fromDayInMillis)
        val to = getBackendStrForTime(toDayInMillis)
        stoolDataInterface.getRegisteredStools(userAuth.userId, Constants.PAGE_LIMIT_ALL, from, to, object : DataInterface.Callback<List<StoolEntity>> {
            override fun onResponse(response: List<StoolEntity>) {
                if (response.isNotEmpty()) {
                    view?.showStoolsAvailableView()
                    view?.updateStools(response)
                }
            }

            // A no-network failure shows nothing to the user in this flow.
            override fun onNoNetworkFailure() {
            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                // A generic failure passes an empty message string to the view.
                view?.displayMessage("")
            }
        })
    }

    override fun showOrHideBowelMovementInfoCard() {
        view?.initStoolTrackerCard()
    }


    private fun extractData(data: Intent?, extraParam: String): StoolEntity? {
        return data?.getParcelableExtra<StoolEntity>(extraParam)
    }

    /**
     * With isInitial true, the list is replaced and the empty or populated state is set. With
     * false, entries are appended through setMoreStools and the state is left alone, even for an
     * empty response.
     */
    private fun sentGetStoolRequest(isInitial: Boolean, fromDayInMillis: Long, toDayInMillis: Long) {
        val from = getBackendStrForTime(fromDayInMillis)
        val to = getBackendStrForTime(toDayInMillis)
        stoolDataInterface.getRegisteredStools(userAuth.userId, Constants.PAGE_LIMIT_ALL, from, to, object : DataInterface.Callback<List<StoolEntity>> {
            override fun onResponse(response: List<StoolEntity>) {
                if (isInitial) {
                    if (response.isEmpty()) {
                        view?.showNoneStoolsView()
                    } else {
                        view?.showStoolsAvailableView()
                    }
                    view?.setInitialStools(response)
                } else {
                    view?.setMoreStools(response)
                }
            }

            override fun onNoNetworkFailure() {
            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }
        })
    }


    /**
     * Both bounds of every request pass through here, so all three fetch flows send the same
     * backend date-time format.
     */
    private fun getBackendStrForTime(milliseconds: Long): String {
        return Utils.formatDate(Date(milliseconds), Utils.BACKEND_DATE_TIME_FORMAT)
    }

}
