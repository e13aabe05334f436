/*
 * Two-outcome listener reporting whether a Google Fit token post or revoke succeeded.
 */
package nhs.ibd.com.nhsibd.features.google_fit.data

interface GoogleFitCallback {
    fun onSuccess()
    fun onError()
}
