/*
 * Two-outcome listener reporting whether a Fitbit token post or revoke succeeded.
 */
package nhs.ibd.com.nhsibd.features.google_fit.data

interface FitbitCallback {
    fun onSuccess()
    fun onError()
}
