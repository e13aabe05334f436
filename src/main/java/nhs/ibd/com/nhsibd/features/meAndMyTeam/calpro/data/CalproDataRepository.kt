/*
 * Contract for Calpro data access. Token fetch, result upload and result listing report back
 * through callbacks, while cached results are read synchronously.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data

import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult

interface CalproDataRepository {
    fun fetchCalproToken(callback: CalproCallback<String>)
    fun postCalproResult(
        calproResult: CalproResult,
        callback: CalproCallback<CalproResult>
    )

    fun getCalproResults(callback: CalproListCallback)
    fun getCachedResults(): List<CalproResult>?
    interface CalproCallback<T> {
        fun onError(msg: String)
        fun onDataReceived(result: T)
    }

    /**
     * The list callback has only a data method, so it offers no separate error path.
     */
    interface CalproListCallback {

        fun onListDataReceived(list: List<CalproResult>)
    }
}
