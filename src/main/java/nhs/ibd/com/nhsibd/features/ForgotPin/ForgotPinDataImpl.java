/*
 * Sends the forgot-PIN request for an email through ApiService and reports the outcome on the
 * given callback. The request runs on RxJava's io scheduler and its result is delivered on the
 * Android main thread, so callback methods may touch the UI. A success goes straight to
 * onResponse, while any error is handed, together with the callback, to ApiFailure.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class ForgotPinDataImpl implements ForgotPinDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public ForgotPinDataImpl(ApiService apiService, ApiFailure apiFailure){
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void forgotPin(String email, final DataInterface.Callback<SuccessMessage> callback) {
        apiService.ForgotPin(email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    // Any error from the request goes through ApiFailure with the callback, so
                    // this class never calls the callback's failure methods itself.
                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess(SuccessMessage successMessage) {
                        callback.onResponse(successMessage);
                    }
                });
    }
}
