/*
 * Repository that combines ApiService calls with the encrypted local cache. Each remote call
 * subscribes to an Rx Single on the io scheduler and delivers its outcome on the main thread to
 * the caller's callback. Upload and listing successes are written to CalproDataStorage before the
 * callback runs, so a later getCachedResults sees them.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResultsData
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproSavedResultData
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproToken
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.Utils

class CalproDataRepositoryImpl(
    private val apiService: ApiService,
    private val localCache: CalproDataStorage
) : CalproDataRepository {

    override fun fetchCalproToken(callback: CalproDataRepository.CalproCallback<String>) {
        // The network call runs on the io scheduler and results arrive on the main thread, so
        // callbacks may touch UI.
        apiService.getCalproToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CalproToken> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(data: CalproToken) {
                    callback.onDataReceived(data.token)
                }

                override fun onError(e: Throwable) {
                    // Falls back to an empty string when the exception has no message, because
                    // onError takes a non-null String.
                    callback.onError(e.localizedMessage ?: "")
                }
            })
    }

    override fun postCalproResult(
        calproResult: CalproResult,
        callback: CalproDataRepository.CalproCallback<CalproResult>
    ) {
        apiService.postCalproResult(calproResult)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CalproSavedResultData> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(result: CalproSavedResultData) {
                    // The saved result is placed at the front of the cached list before the caller
                    // hears of success.
                    localCache.storeExtracstedCalproResult(result.data)
                    callback.onDataReceived(result.data)
                }

                override fun onError(e: Throwable) {
                    // Unlike the token fetch, this call falls back to a generic message when the
                    // exception has none.
                    callback.onError(e.localizedMessage ?: "Something went wrong")
                }
            })
    }

    override fun getCalproResults(callback: CalproDataRepository.CalproListCallback) {
        apiService.getCalproResults()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CalproResultsData> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(result: CalproResultsData) {
                    val data = result.data
                    // The list passes through Utils.sortByDate before it is cached and handed on,
                    // so the cache and the callback get the same list.
                    Utils.sortByDate(data)
                    localCache.storeCalproResults(data)
                    callback.onListDataReceived(data)
                }

                override fun onError(e: Throwable) {
                    // A failure is reported as an empty list, which callers cannot tell apart from
                    // having no results, and the cache is left untouched.
                    callback.onListDataReceived(emptyList())
                }
            })
    }

    override fun getCachedResults(): List<CalproResult>? {
        // Reads only local storage, with no network call.
        return localCache.getCalproResults()
    }
}
