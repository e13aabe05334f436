package nhs.ibd.com.nhsibd.features.stats.helper

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataImpl
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.ResponseTriggers
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

/**
 * Stats requests for places that have no stats Dagger graph (the Today screen, the metrics list).
 * They go through the app's own ApiService from the NetComponent, so they carry the app's headers
 * (token included) and reach the app's API host. Callbacks run on the main thread.
 */
class StatsNewRepository {

    /**
     * GET /api/v2/user/stats/triggers. The saved triggers are stored as JSON under
     * "triggers_list", read later by the triggers screens; a response without stats stores "".
     * A failure leaves the stored list as it was. A null context sends nothing.
     */
    fun apiCallGetTriggers(context: Context?) {
        val appContext = context?.applicationContext ?: return
        moodsData(appContext).getTriggersListSubmitted(appContext, object : DataInterface.Callback<ResponseTriggers> {
            override fun onResponse(response: ResponseTriggers) {
                val stats = response.stats
                Utils.putStringSharedPreferences(
                    appContext,
                    "triggers_list",
                    if (stats != null) Gson().toJson(stats) else ""
                )
            }

            override fun onFailure() {
                Log.e(TAG, "Triggers could not be loaded")
            }

            override fun onFailureWithMessage(message: String?) {
                Log.e(TAG, "Triggers could not be loaded: $message")
            }

            override fun onNoNetworkFailure() {
                Log.e(TAG, "Triggers could not be loaded: no network")
            }
        })
    }

    /**
     * POST /api/v2/user/stats/metrics/status with the metric flags in jsonObject. A failure is
     * shown to the user through context.
     */
    fun apiCallUpdateMetricsStatus(context: Context, jsonObject: JsonObject) {
        val netComponent = netComponent(context)
        moodsData(context).updateMetricsStatusSubmitted(jsonObject, object : DataInterface.Callback<SuccessMessage> {
            override fun onResponse(response: SuccessMessage) {
                Log.d(TAG, "Metrics status updated: ${response.successMessage}")
            }

            override fun onFailure() {
                MessagesDisplayer.displayInfo(context, netComponent.messageFactory().somethingWentWrongError())
            }

            override fun onFailureWithMessage(message: String?) {
                MessagesDisplayer.displayInfo(context, message)
            }

            override fun onNoNetworkFailure() {
                MessagesDisplayer.displayInfo(context, netComponent.messageFactory().networkError())
            }
        })
    }

    private fun netComponent(context: Context): NetComponent =
        (context.applicationContext as NhsApplication).netComponent

    private fun moodsData(context: Context): MoodsDataInterface {
        val netComponent = netComponent(context)
        return MoodsDataImpl(netComponent.apiService(), netComponent.apiFailure())
    }

    private companion object {
        const val TAG = "StatsNewRepository"
    }
}
