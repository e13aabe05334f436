/*
 * Fetches the user's saved medical condition history and the full list of conditions from
 * ApiService. Each request runs on the io scheduler, and its result is delivered on the Android
 * main thread. Both methods follow the same path: a success goes straight to the caller's
 * callback, and an error is passed, together with that callback, to the shared ApiFailure handler.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConditionDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class SelectMedicalConditionDataImpl implements SelectMedicalConditionDataInterface {


    /**
     * Source of the RxJava Single requests; set once in the constructor.
     */
    private ApiService apiService;
    /**
     * Turns a failed request into a notification on the caller's callback; shared by both fetch
     * methods.
     */
    private ApiFailure apiFailure;

    public SelectMedicalConditionDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }


    /**
     * Retrieves the medical condition data for the user from the
     * backend service.
     *
     * @param userId the userId for the required medical conditions
     * @param callback receives the response or the API failure
     */
    @Override
    public void getUsersMedicalHistory(String userId, final Callback<UserMedicalConditionHistoryDataResponse> callback) {

            // subscribeOn moves the network call off the main thread, and observeOn makes
            // onSuccess and onError run on the main thread, so the callback may update views.
            apiService.getUserMedicalCondition(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<UserMedicalConditionHistoryDataResponse>() {

                // The Disposable is not kept, so the request cannot be cancelled from this class
                // and runs to completion.
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(UserMedicalConditionHistoryDataResponse response) {

                    callback.onResponse(response);

                }

                @Override
                public void onError(Throwable e) {
                    // The error is not interpreted here; ApiFailure receives both the callback and
                    // the Throwable and decides what the caller is told.
                    apiFailure.onApiFailure(callback, e);
                }
            });
    }

    /**
     * Retrieves all of the medical condition data from backend.
     *
     * @param callback receives the response or the API failure
     */
    @Override
    public void getConditionsList(final Callback<MedicalConditionDataResponse> callback) {

            // Same threading as getUsersMedicalHistory: the list request runs on io, and its
            // result arrives on the main thread.
            apiService.getDiseaseList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<MedicalConditionDataResponse>() {

                        // As above, no Disposable is stored for this request.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(MedicalConditionDataResponse data) {
                            callback.onResponse(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            apiFailure.onApiFailure(callback, e);
                        }
                    });
    }
}
