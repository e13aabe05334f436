/*
 * Fetches the medical condition history for a user id and delivers it to the callback. The API's
 * Single is subscribed on the io scheduler and observed on the Android main thread, so the
 * callback runs on the UI thread. A ConditionDataResponse goes to onResponse, and any error is
 * passed with the callback to the shared failure handler.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionDataResponse;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public class GetMedicalConditionHistoryDataImpl implements GetMedicalConditionHistoryDataInterface {
    private ApiService apiService;
    private ApiFailure apiFailure;

    /**
     * Both collaborators come from the caller and are reused for each request.
     */
    public GetMedicalConditionHistoryDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getMedicalConditionHistory(String token, String userId, final Callback<ConditionDataResponse> callback) {
        apiService.getUsersMedicalConditionsHistory( userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ConditionDataResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ConditionDataResponse response) {
                callback.onResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }
}
