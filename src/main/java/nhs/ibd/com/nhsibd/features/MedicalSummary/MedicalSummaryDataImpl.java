/*
 * Sends the user's email and auth code to the API to request a medical-summary PDF. The request
 * runs on the io scheduler and its result is delivered on the Android main thread. On success the
 * server's SuccessMessage goes straight to the caller's callback. Any error goes to the shared
 * ApiFailure handler together with that same callback, leaving that handler to report the failure
 * to the caller.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class MedicalSummaryDataImpl implements MedicalSummaryDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public MedicalSummaryDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void createMedicalSummaryPdf(String email, String authcode, DataInterface.Callback<SuccessMessage> callback) {
        // subscribeOn moves the network work off the main thread. observeOn brings both outcomes
        // back to it, so callbacks can touch views directly.
        apiService
            .createSummaryPdf(email,authcode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<SuccessMessage>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onError(Throwable e) {
                    // The callback is passed along so that the failure handler decides how the
                    // error reaches the caller.
                    apiFailure.onApiFailure(callback,e);
                }

                @Override
                public void onSuccess(SuccessMessage successMessage) {
                    callback.onResponse(successMessage);
                }
            });
    }
}
