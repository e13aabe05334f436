/*
 * Sends a delete request for one of the user's medical conditions and reports the result through a
 * callback. The API's Single runs on the io scheduler and is observed on the Android main thread,
 * so the callback always runs on the UI thread. A success message goes to onResponse, and any
 * error is passed with the same callback to the shared failure handler.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public class DeleteUsersMedicalConditionDataImpl implements DeleteUsersMedicalConditionDataInterface {
    private ApiService apiService;
    private ApiFailure apiFailure;

    /**
     * Both collaborators are supplied by the caller and reused for every request.
     */
    public DeleteUsersMedicalConditionDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void deleteMedicalCondition(String token, String conditionID, final Callback<SuccessMessage> callback) {
        apiService.deleteUsersMedicalCondition(token, conditionID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(SuccessMessage response) {
                callback.onResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }
}
