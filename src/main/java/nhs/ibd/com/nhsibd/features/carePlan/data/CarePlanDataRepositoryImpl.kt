/*
 * Fetches today's care plan steps and saves action status changes through ApiService. Each request
 * runs on the IO scheduler and delivers its result on the Android main thread. Each method
 * subscribes once and passes the outcome to the caller's callback: onResponse with the parsed
 * data, or onFailureWithMessage with the error's localized message, or an empty string if that
 * message is null. The fetch path also writes Logcat diagnostics under the CarePlan_API tag; on
 * failure these include the HTTP status, method, URL and error body.
 */
package nhs.ibd.com.nhsibd.features.carePlan.data

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanData
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanSavedActionData
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

class CarePlanDataRepositoryImpl(private val apiService: ApiService) : CarePlanDataRepository {

    override fun getCarePlanData(userId: String, callback: DataInterface.Callback<CarePlanData>) {
        // Debug log to track API call
        android.util.Log.d("CarePlan_API", "========================================")
        android.util.Log.d("CarePlan_API", "\uD83C\uDFE5 Care Plan API Call Starting")
        android.util.Log.d("CarePlan_API", "   Endpoint: /api/v2/user/$userId/care-plan/today-steps")
        android.util.Log.d("CarePlan_API", "   User ID: $userId")
        android.util.Log.d("CarePlan_API", "========================================")
        
        // subscribeOn moves the network call onto the IO pool, and observeOn switches back to the
        // main thread so the callback can touch the UI.
        apiService.getTodayCarePlan(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CarePlanData> {
                override fun onSubscribe(d: Disposable) {
                    android.util.Log.d("CarePlan_API", "\uD83D\uDCE1 Care Plan API - Subscribed")
                }
                
                override fun onSuccess(data: CarePlanData) {
                    android.util.Log.d("CarePlan_API", "\u2705 Care Plan API - Success")
                    // data.data may be null, and in that case the log reports a size of 0.
                    android.util.Log.d("CarePlan_API", "   Data size: ${data.data?.size ?: 0}")
                    callback.onResponse(data)
                }
                
                override fun onError(e: Throwable) {
                    android.util.Log.e("CarePlan_API", "========================================")
                    android.util.Log.e("CarePlan_API", "\u274C Care Plan API - Error")
                    android.util.Log.e("CarePlan_API", "   Error Type: ${e.javaClass.name}")
                    android.util.Log.e("CarePlan_API", "   Message: ${e.localizedMessage}")
                    
                    // Only Retrofit HTTP errors carry a status code and a raw response, so these
                    // details are logged only for them. Network and parsing failures skip this
                    // block.
                    if (e is retrofit2.HttpException) {
                        android.util.Log.e("CarePlan_API", "   HTTP Status Code: ${e.code()}")
                        android.util.Log.e("CarePlan_API", "   HTTP Method: ${e.response()?.raw()?.request()?.method()}")
                        android.util.Log.e("CarePlan_API", "   Full URL: ${e.response()?.raw()?.request()?.url()}")
                        
                        // ResponseBody.string() can throw while reading the stream. Any failure
                        // here is caught so the callback below is still reached.
                        try {
                            val errorBody = e.response()?.errorBody()?.string()
                            android.util.Log.e("CarePlan_API", "   Response Body: $errorBody")
                        } catch (ex: Exception) {
                            android.util.Log.e("CarePlan_API", "   Could not read error body")
                        }
                    }
                    
                    android.util.Log.e("CarePlan_API", "========================================")
                    e.printStackTrace()
                    // A null localized message becomes an empty string, so callers may receive an
                    // empty failure message.
                    callback.onFailureWithMessage(e.localizedMessage ?: "")
                }
            })
    }

    /**
     * Uses the same thread and callback pattern as getCarePlanData, but without logging. The first
     * parameter is passed to ApiService as the action id.
     */
    override fun putCarePlanAction(
        actionId: Int,
        status: CarePlanStatusPost,
        callback: DataInterface.Callback<CarePlanSavedActionData>
    ) {
        apiService.putCarePlanAction(actionId, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CarePlanSavedActionData> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(data: CarePlanSavedActionData) {
                    callback.onResponse(data)
                }

                override fun onError(e: Throwable) {
                    callback.onFailureWithMessage(e.localizedMessage ?: "")
                }
            })
    }
}
