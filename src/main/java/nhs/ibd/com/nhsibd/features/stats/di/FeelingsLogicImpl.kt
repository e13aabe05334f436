/*
 * Drives the stats and feelings screen by asking MoodsDataInterface for trackers, tags, triggers
 * and metrics, then handing results to an optional FilingsView or caching them. Tracker data flows
 * from fetchMoods to the all-trackers call, then to the last-week call. That data is kept in
 * trackersData and in TrackersRepository, so getSelectedTrackers can pick from it later. Without
 * network, copies from the two repositories are shown instead. Tag, trigger and metric lists are
 * serialised with Gson into shared preferences under fixed keys, and trigger and tag posts reset
 * update flags there; every view call goes through a safe call, so a null view only drops display
 * work.
 */
package nhs.ibd.com.nhsibd.features.stats.di

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllResponse
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerResponse
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.ResponseTriggers
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.Stat
import nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.StatsMetrics
import nhs.ibd.com.nhsibd.features.stats.model.tags.TagsDataModel
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersRepository
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

/**
 * The view may be null, in which case display calls are skipped while repositories and shared
 * preferences are still written.
 */
class FeelingsLogicImpl (val view: FilingsView?, private val moodsDataInterface: MoodsDataInterface,
                         private val moodsRepository: TrackersRepository, private val userAuth: UserAuthCredsInterface,
                         private var allTrackersRepository: AllTrackersRepository): FeelingsLogic {

    /**
     * Holds the latest tracker list from either the last-week request or TrackersRepository; it
     * starts empty, so getSelectedTrackers shows nothing until one of them has filled it.
     */
    var trackersData= listOf<TrackerDetails>()

    /**
     * Only asks the view to set itself up; no data is requested here.
     */
    override fun viewReady() {
        view?.initFeelings()
    }

    /**
     * The page number is not used for the all-trackers request; it is passed on to the last-week
     * request once the all-trackers list arrives.
     */
    override fun fetchFeelings(page: Int) {
        fetchMoods(page)
    }

    override fun fetchTags(context: Context) {
        fetchTagsList(context)
    }

    override fun fetchTriggers(context: Context) {
        fetchTriggersList(context)
    }

    override fun fetchStatsMetrics(context: Context) {
        fetchStatsMetricsList(context)
    }

    override fun addTriggers(jsonObject: JsonObject, context: Context) {
        addTriggersSubmitted(jsonObject, context)
    }

    override fun tagSave(jsonObject: JsonObject, context: Context) {
        tagSaveSubmitted(jsonObject, context)
    }

    override fun updateMetricsStatus(jsonObject: JsonObject) {
        updateMetricsStatusCall(jsonObject)
    }

    /**
     * Wraps position around the cached list: with 3 trackers, position 4 picks index 4 % 3 = 1,
     * and the view gets that one-item list plus the full details list and is asked to label the
     * graph. Position must not be negative, since Kotlin's % keeps the sign and would give a
     * negative index. With nothing cached, the view is not called.
     */
    override fun getSelectedTrackers(selectedTrackers: List<Boolean>?, isFirstTime: Boolean, position: Int, trackersAllDetails: List<TrackersAllDetails>) {
        val list = arrayListOf<TrackerDetails>()
        if(trackersData.isNotEmpty()) {
            list.add(trackersData[position % trackersData.size])
            view?.displaySelectedGraphs(list, trackersAllDetails)
            view?.displayNameOnGraph()
        }
    }

    private fun getLastWeekTrackers(page: Int, trackersAllDetails: List<TrackersAllDetails>) {
        getLastWeekTrackersFromWebservice(page, false, trackersAllDetails)
    }

    private fun getTagListSubmitted(context: Context, tagsDataModel: List<nhs.ibd.com.nhsibd.features.stats.model.tags.Datum>) {
        getTagListSubmittedWebservice(context, tagsDataModel)
    }

    private fun getTriggersListSubmitted(context: Context, stats: List<Stat>) {
        getTriggersListSubmittedWebservice(context, stats)
    }

    private fun getStatsMetricsSubmitted(context: Context, tagsDataModel: List<nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.Stat>) {
        getStatsMetricsSubmittedWebservice(context, tagsDataModel)
    }

    private fun addTriggersSubmitted(jsonObject: JsonObject, context: Context) {
        addTriggersWebservice(jsonObject, context)
    }

    private fun tagSaveSubmitted(jsonObject: JsonObject, context: Context) {
        tagSaveWebservice(jsonObject, context)
    }

    private fun updateMetricsStatusSubmitted(jsonObject: JsonObject, responseMsg: String) {
        updateMetricsStatusWebservice(jsonObject, responseMsg)
    }

    /**
     * Offline fallback for graphs. It reads the repository through its callback and replaces
     * trackersData even with an empty list, but draws only when the list has items, passing 0 as
     * the total because no pagination data exists offline.
     */
    private fun getTrackersFromStorage(trackersAllDetails: List<TrackersAllDetails>){
        moodsRepository.gettrackersList {
            this.trackersData = it
            if (it.size != 0) {
                view?.displayGraphTrackers(it,trackersAllDetails, 0)
            }
        }
    }

    /**
     * First step of the tracker chain for the current user. On success the view gets the full
     * list, the last-week request starts with that same list for graph details, and the list is
     * saved for displayAllTrackersFromStorage.
     */
    private fun fetchMoods(page: Int) {
        moodsDataInterface.getAllTrackers(userAuth.getUserId(), object : DataInterface.Callback<TrackersAllResponse>{
            override fun onResponse(response: TrackersAllResponse) {
                view?.displayAllTrackers(response.data)
                getLastWeekTrackers(page, response.data)

                // Saving happens after the view and the next request are started, so the saved
                // copy only matters for later no-network fallbacks.
                allTrackersRepository.saveTrackers(response.data)
            }

            // A server message is shown as given; a failure without one sends an empty string to
            // the view.
            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            // With no network the view first gets an empty message and then the last saved
            // all-trackers list.
            override fun onNoNetworkFailure() {
                view?.displayMessage("")
                displayAllTrackersFromStorage()
            }
        })
    }

    /**
     * Starts the tag refresh; a successful reply leads to getTagListSubmittedWebservice, which
     * issues the tag request itself and stores what it receives.
     */
    private fun fetchTagsList(context: Context) {
        moodsDataInterface.getTagListSubmitted(context, object : DataInterface.Callback<TagsDataModel>{
            override fun onResponse(response: TagsDataModel) {
                // A null data list is passed on as empty, since the list is not read.
                getTagListSubmitted(context, response.data ?: listOf())
            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            override fun onNoNetworkFailure() {
                view?.displayMessage("")
                displayAllTrackersFromStorage()
            }
        })
    }

    /**
     * Same path as the tag refresh, ending in getTriggersListSubmittedWebservice.
     */
    private fun fetchTriggersList(context: Context) {
        moodsDataInterface.getTriggersListSubmitted(context, object : DataInterface.Callback<ResponseTriggers>{
            override fun onResponse(response: ResponseTriggers) {
                // A null stats list is passed on as empty, since the list is not read.
                getTriggersListSubmitted(context, response.stats ?: listOf())
            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            override fun onNoNetworkFailure() {
                view?.displayMessage("")
                displayAllTrackersFromStorage()
            }
        })
    }

    /**
     * Starts the metrics refresh; its failures are not reported to the view.
     */
    private fun fetchStatsMetricsList(context: Context) {
        moodsDataInterface.getStatsMetricsSubmitted(context, object : DataInterface.Callback<StatsMetrics>{
            override fun onResponse(response: StatsMetrics) {
                // A null stats list is passed on as empty, since the list is not read.
                getStatsMetricsSubmitted(context, response.stats ?: listOf())
            }

            override fun onFailure() {
            }

            override fun onFailureWithMessage(message: String) {

            }

            override fun onNoNetworkFailure() {

            }

        })
    }

    private fun addTriggersCall(jsonObject: JsonObject, context: Context) {
        moodsDataInterface.addTriggersSubmitted(jsonObject, object : DataInterface.Callback<SuccessMessage>{
            override fun onResponse(response: SuccessMessage) {
                addTriggersSubmitted(jsonObject, context)
            }

            override fun onFailure() {

            }

            override fun onFailureWithMessage(message: String) {

            }

            override fun onNoNetworkFailure() {
                displayAllTrackersFromStorage()
            }
        })
    }

    private fun tagSaveCall(jsonObject: JsonObject, context: Context) {
        moodsDataInterface.tagSaveStatsSubmitted(jsonObject, object : DataInterface.Callback<SuccessMessage>{
            override fun onResponse(response: SuccessMessage) {
                tagSaveSubmitted(jsonObject, context)
            }

            override fun onFailure() {

            }

            override fun onFailureWithMessage(message: String) {

            }

            override fun onNoNetworkFailure() {

            }

        })
    }

    private fun updateMetricsStatusCall(jsonObject: JsonObject) {
        moodsDataInterface.updateMetricsStatusSubmitted(jsonObject, object : DataInterface.Callback<SuccessMessage> {
            override fun onResponse(response: SuccessMessage) {
                // A missing success message is passed on as an empty string.
                updateMetricsStatusSubmitted(jsonObject, response.successMessage ?: "")
            }

            override fun onFailure() {

            }

            override fun onFailureWithMessage(message: String) {

            }

            // Only the no-network case reaches the view, by showing the saved all-trackers list.
            override fun onNoNetworkFailure() {
                displayAllTrackersFromStorage()
            }

        })
    }

    /**
     * Public so callers can reload a page with replace set to true; fetchMoods passes false.
     */
    fun getLastWeekTrackersFromWebservice(page: Int, replace: Boolean, trackersAllDetails: List<TrackersAllDetails>) {
        moodsDataInterface.getlastWeekTrackers(userAuth.getUserId(), page, object : DataInterface.Callback<TrackerResponse>{
            override fun onResponse(response: TrackerResponse) {
                // A null data field changes nothing. Otherwise the list becomes trackersData and
                // is saved to TrackersRepository before any display, so the offline fallback and
                // getSelectedTrackers see the same list even when it is empty.
                response.data?.let { data ->
                    trackersData = data
                    moodsRepository.saveTrackers(data)
                    view?.let {

                        // An empty page is stored but not drawn.
                        if(data.size > 0){
                            // A first load draws the graphs with the pagination total from meta,
                            // not data.size, and then labels them; a replace hands the new page to
                            // displayNewData instead.
                            if(!replace) {
                                val totalRecord: Int = response.meta.pagination.total
                                it.displayGraphTrackers(data, trackersAllDetails, totalRecord)
                                it.displayNameOnGraph()
                            }else
                                it.displayNewData(data, trackersData as MutableList<TrackerDetails>, trackersAllDetails)
                        }

                    }
                }

            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            // Offline, the stored last-week trackers are drawn through getTrackersFromStorage.
            override fun onNoNetworkFailure() {
                view?.displayMessage("")
                getTrackersFromStorage(trackersAllDetails)
            }
        })
    }

    /**
     * Requests the tags and splits them by type. Both lists are cleared and rebuilt on each reply,
     * then stored as JSON arrays.
     */
    private fun getTagListSubmittedWebservice(context: Context, datum: List<nhs.ibd.com.nhsibd.features.stats.model.tags.Datum>) {
        var listTag :  List<nhs.ibd.com.nhsibd.features.stats.model.tags.Datum>? = null
        val listTagMostFrequent = arrayListOf<nhs.ibd.com.nhsibd.features.stats.model.tags.Datum>()
        val listTagIAm = arrayListOf<nhs.ibd.com.nhsibd.features.stats.model.tags.Datum>()


        moodsDataInterface.getTagListSubmitted(context, object : DataInterface.Callback<TagsDataModel> {
            override fun onResponse(response: TagsDataModel) {
                if (response.data != null) {
                    listTagMostFrequent.clear()
                    listTagIAm.clear()

                    listTag = response.data

                    // Tags of type "other" go to the most frequent list, the rest to the "I am" list
                    for (i in 0..listTag!!.size - 1) {
                        if(listTag!![i].type == "other")
                            listTagMostFrequent.add(listTag!![i]) else listTagIAm.add(listTag!![i])
                    }

                    // Both keys are written together on every non-null reply, so the two stored
                    // lists always come from the same response.
                    Utils.putStringSharedPreferences(context,"tag_list", Gson().toJson(listTagIAm))
                    Utils.putStringSharedPreferences(context,"tag_most_frequent_list", Gson().toJson(listTagMostFrequent))
                }else{
                    // A null data field overwrites both keys with empty strings, replacing any
                    // lists stored earlier.
                    Utils.putStringSharedPreferences(context,"tag_list", "")
                    Utils.putStringSharedPreferences(context,"tag_most_frequent_list", "")
                }
            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            override fun onNoNetworkFailure() {
                view?.displayMessage("")
            }
        })
    }

    /**
     * Same pattern for triggers: the stats list is stored as JSON under triggers_list.
     */
    private fun getTriggersListSubmittedWebservice(context: Context, datum: List<Stat>) {
        var listStats :  List<Stat>? = null


        moodsDataInterface.getTriggersListSubmitted(context, object : DataInterface.Callback<ResponseTriggers> {
            override fun onResponse(response: ResponseTriggers) {
                if (response.stats != null) {
                    listStats = response.stats!!

                    Log.e("getTriggersList",Gson().toJson(listStats))

                    Utils.putStringSharedPreferences(context, "triggers_list", Gson().toJson(listStats))

                }else{
                    // Absent stats overwrite triggers_list with an empty string rather than
                    // leaving the earlier list.
                    Utils.putStringSharedPreferences(context,"triggers_list", "")
                }
            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            override fun onNoNetworkFailure() {
                view?.displayMessage("")
            }
        })
    }

    /**
     * Copies the metric stats into a fresh list and stores it as JSON under status_list.
     */
    private fun getStatsMetricsSubmittedWebservice(context: Context, datum: List<nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.Stat>) {
        val list = arrayListOf<nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.Stat>()

        moodsDataInterface.getStatsMetricsSubmitted(context, object : DataInterface.Callback<StatsMetrics> {
            override fun onResponse(response: StatsMetrics) {
                if (response.stats != null) {
                    list.clear()
                    list.addAll(response.stats!!)

                    Utils.putStringSharedPreferences(context, "status_list", Gson().toJson(list))

                }else{
                    // Absent stats store an empty string under status_list; failures in this
                    // request leave the key untouched and the view uninformed.
                    Utils.putStringSharedPreferences(context,"status_list", "")
                }
            }

            override fun onFailure() {
            }

            override fun onFailureWithMessage(message: String) {

            }

            override fun onNoNetworkFailure() {

            }
        })
    }

    /**
     * Posts the trigger JSON and records the result.
     */
    private fun addTriggersWebservice(jsonObject: JsonObject, context: Context) {
        moodsDataInterface.addTriggersSubmitted(jsonObject, object : DataInterface.Callback<SuccessMessage> {
            override fun onResponse(response: SuccessMessage) {
                // add_triggers is set to Yes only when a success message is present and is not
                // cleared here.
                if (response.successMessage != null) {
                    Utils.putStringSharedPreferences(context, "add_triggers", "Yes")

                }
                Log.e("Triggers_Response",Gson().toJson(response))

                    // triggers_update is reset on every successful reply, whether or not a success
                    // message came back.
                    Utils.putStringSharedPreferences(context, "triggers_update", "")

            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            override fun onNoNetworkFailure() {
                view?.displayMessage("")
            }
        })
    }

    /**
     * Posts the tag JSON and records the result.
     */
    private fun tagSaveWebservice(jsonObject: JsonObject, context: Context) {
        moodsDataInterface.tagSaveStatsSubmitted(jsonObject, object : DataInterface.Callback<SuccessMessage> {
            override fun onResponse(response: SuccessMessage) {
                Log.e("Tags_Response",Gson().toJson(response))

                // tag_update is cleared on any successful reply, whatever the message says.
                Utils.putStringSharedPreferences(context, "tag_update", "")

            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            override fun onNoNetworkFailure() {
                view?.displayMessage("")
            }

        })
    }

    /**
     * A successful reply changes nothing locally; only failures reach the view.
     */
    private fun updateMetricsStatusWebservice(jsonObject: JsonObject, responseMsg: String) {
        moodsDataInterface.updateMetricsStatusSubmitted(jsonObject, object : DataInterface.Callback<SuccessMessage>{
            override fun onResponse(response: SuccessMessage) {
            }

            override fun onFailureWithMessage(message: String) {
                view?.displayMessage(message)
            }

            override fun onFailure() {
                view?.displayMessage("")
            }

            override fun onNoNetworkFailure() {
                view?.displayMessage("")
            }
        })
    }

    /**
     * Shows the all-trackers list last saved by fetchMoods. Several no-network handlers use it as
     * their fallback, and the view updates when the repository's callback answers.
     */
    private fun displayAllTrackersFromStorage(){
        allTrackersRepository.gettrackersList {
            view?.displayAllTrackers(it)
        }
    }
}
