/*
 * Contract for sending and revoking linked-account tokens for Google Fit, Fitbit and Oura, and for
 * uploading Health Connect data. Each call returns nothing and reports its outcome later through a
 * provider-specific callback.
 */
package nhs.ibd.com.nhsibd.features.google_fit.data

import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.HealthConnectDataSync

interface GoogleFitDataRepository {
    fun postGoogleFitToken(code : String, callback: GoogleFitCallback)
    fun revokeGoogleFitAccess(callback: GoogleFitCallback)

    fun postFitbitToken(code: String, callback: FitbitCallback)
    fun revokeFitbitAccess(callback: FitbitCallback)

    fun postOuraToken(code: String, callback: OuraCallback)
    fun revokeOuraAccess(callback: OuraCallback)

    fun postHealthConnectData(data: HealthConnectDataSync, callback: HealthConnectCallback)
}
