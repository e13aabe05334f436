/*
 * Two-outcome listener reporting whether an Oura token post or revoke succeeded.
 */
package nhs.ibd.com.nhsibd.features.google_fit.data

interface OuraCallback {
    fun onSuccess()
    fun onError()
}
