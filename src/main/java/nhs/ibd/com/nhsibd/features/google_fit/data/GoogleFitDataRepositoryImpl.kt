/*
 * Implements each repository call by invoking the matching ApiService Completable, running it on
 * the RxJava io scheduler and delivering the outcome on the Android main thread. Every method has
 * the same shape: subscribe a DisposableCompletableObserver, map completion to the callback's
 * onSuccess and any error to onError. Calls return at once, and the callback fires later with
 * exactly one of the two outcomes, as a Completable ends in either completion or error. The
 * Throwable is never passed to callbacks, so only the Health Connect path keeps any trace of it,
 * by printing its stack trace.
 */
package nhs.ibd.com.nhsibd.features.google_fit.data

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.HealthConnectDataSync
import nhs.ibd.com.nhsibd.shared.Api.ApiService

/**
 * Holds no state besides apiService; each method builds and subscribes its own chain, so calls do
 * not depend on one another.
 */
class GoogleFitDataRepositoryImpl(private val apiService : ApiService) : GoogleFitDataRepository {
    override fun postGoogleFitToken(code: String, callback: GoogleFitCallback) {
        // subscribeOn keeps the request off the caller's thread, and observeOn brings the callback
        // back to the main thread so the callback may touch UI.
        apiService.postGoogleFitToken(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    callback.onSuccess()
                }
                // Any error the Completable emits ends here; the Throwable is dropped and the
                // caller only learns that the call failed.
                override fun onError(e: Throwable) {
                    callback.onError()
                }
            })
    }

    override fun revokeGoogleFitAccess(callback: GoogleFitCallback) {
        // Revoking sends no code from here; the request is whatever revokeGoogleFitToken builds.
        apiService.revokeGoogleFitToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    callback.onSuccess()
                }
                override fun onError(e: Throwable) {
                    callback.onError()
                }
            })

    }

    /**
     * Same flow as the Google Fit post, reporting through FitbitCallback instead.
     */
    override fun postFitbitToken(code: String, callback: FitbitCallback) {
        apiService.postFitbitToken(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    callback.onSuccess()
                }
                override fun onError(e: Throwable) {
                    callback.onError()
                }
            })
    }

    override fun revokeFitbitAccess(callback: FitbitCallback) {
        apiService.revokeFitbitToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    callback.onSuccess()
                }
                override fun onError(e: Throwable) {
                    callback.onError()
                }
            })
    }

    /**
     * Same flow as the other token posts, reporting through OuraCallback.
     */
    override fun postOuraToken(code: String, callback: OuraCallback) {
        apiService.postOuraToken(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    callback.onSuccess()
                }
                override fun onError(e: Throwable) {
                    callback.onError()
                }
            })
    }

    override fun revokeOuraAccess(callback: OuraCallback) {
        apiService.revokeOuraToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    callback.onSuccess()
                }
                override fun onError(e: Throwable) {
                    callback.onError()
                }
            })
    }

    /**
     * The HealthConnectDataSync object is handed to the API as is; no batching or checking happens
     * in this method.
     */
    override fun postHealthConnectData(data: HealthConnectDataSync, callback: HealthConnectCallback) {
        apiService.postHealthConnectData(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    callback.onSuccess()
                }
                override fun onError(e: Throwable) {
                    // This is the only error path that logs the exception, and it does so before
                    // notifying the callback.
                    e.printStackTrace()
                    callback.onError()
                }
            })
    }
}
