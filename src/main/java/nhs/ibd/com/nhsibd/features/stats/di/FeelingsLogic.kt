/*
 * Declares the contract that FilingsDIModule binds to FeelingsLogicImpl. Every method returns
 * Unit, so results reach the screen through the view rather than as return values. Depending on
 * the method, callers pass a page number, a Context or a Gson JsonObject.
 */
package nhs.ibd.com.nhsibd.features.stats.di

import android.content.Context

import com.google.gson.JsonObject

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails

interface FeelingsLogic {
    fun viewReady()
    fun fetchFeelings(page: Int)
    fun fetchStatsMetrics(context:Context)
    fun fetchTags(context:Context)
    fun fetchTriggers(context: Context)
    fun addTriggers(jsonObject: JsonObject, context: Context)
    fun tagSave(jsonObject: JsonObject, context: Context)
    fun updateMetricsStatus(jsonObject: JsonObject)
    /**
     * The flags list may be null; it is passed together with a position and the full tracker
     * details list.
     */
    fun getSelectedTrackers(
        selectedTrackers: List<Boolean>?,
        isFirstTime: Boolean,
        position: Int,
        trackersAllDetails: List<TrackersAllDetails>
    )
}
