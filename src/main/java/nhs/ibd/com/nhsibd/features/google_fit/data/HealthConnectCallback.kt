/*
 * Two-outcome listener reporting whether a Health Connect data upload succeeded.
 */
package nhs.ibd.com.nhsibd.features.google_fit.data

interface HealthConnectCallback {
    fun onSuccess()
    fun onError()
}
