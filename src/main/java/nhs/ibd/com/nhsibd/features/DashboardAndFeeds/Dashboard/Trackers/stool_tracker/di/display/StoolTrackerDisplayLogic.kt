/*
 * Declares what the stool display's logic layer offers: loading entries over millisecond time
 * ranges, opening add and edit screens, and handling activity results.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display

import android.content.Intent

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity

interface StoolTrackerDisplayLogic {
    fun viewReady()
    fun loadInitStools(fromDayInMillis: Long, toDayInMillis: Long)
    fun addStoolRequested()
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * Both values are epoch-millisecond range bounds, used as from and to.
     */
    fun requestMoreStools(lastCountMilliseconds: Long, callCountMilliseconds: Long)
    fun stoolUpdateRequested(stool: StoolEntity)
    fun updateStools(fromDayInMillis: Long, toDayInMillis: Long)
    fun showOrHideBowelMovementInfoCard()
   }
