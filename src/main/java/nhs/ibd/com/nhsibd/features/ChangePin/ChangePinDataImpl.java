/*
 * Sends a change-PIN request through the API service and routes its single result back to the
 * caller's callback. The call runs on the IO scheduler and the outcome is delivered on the Android
 * main thread, so callback code may touch views. A success goes straight to onResponse; any error
 * goes to the shared failure handler.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class ChangePinDataImpl implements ChangePinDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public ChangePinDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void changePin(String userId, String oldPin, String newPin, String newPinRepeated, final DataInterface.Callback<RegisterResponseData> callback ) {
        apiService.changePin(oldPin, newPin, newPinRepeated)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<RegisterResponseData>() {
    
            @Override
            public void onSubscribe(Disposable disposable) {}


            @Override
            public void onSuccess(RegisterResponseData t) {
                callback.onResponse(t);
            }

            @Override
            public void onError(Throwable throwable) {
                // The callback is passed along so the shared handler can report the error through
                // it.
                apiFailure.onApiFailure(callback, throwable);
            }
        });    
    }

}
