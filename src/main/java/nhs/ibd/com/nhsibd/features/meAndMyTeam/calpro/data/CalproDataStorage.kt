/*
 * Persistence contract for Calpro results, stored as a list or as raw JSON.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data

import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult

interface CalproDataStorage {

    fun storeCalproResults(list: List<CalproResult>)
    fun storeExtracstedCalproResult(calproResult: CalproResult)
    fun storeCalproJsonResult(json: String)
    fun getCalproResults(): List<CalproResult>?
}
