/*
 * Sends or deletes a device token through the API service and reports each outcome through a
 * callback. Both calls run the request on the IO scheduler and deliver results on the Android main
 * thread, so callbacks may touch the UI. A success goes straight to the callback's onResponse, and
 * an error is passed, together with the callback, to the shared failure handler.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.FCM.DeviceInputs;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class FcmDataImpl implements FcmDataInterface {
    private ApiService apiService;

    private ApiFailure apiFailure;

    public FcmDataImpl(ApiService apiservice, ApiFailure apiFailure) {
        this.apiService = apiservice;
        this.apiFailure = apiFailure;
    }

    @Override
    public void sendDeviceID(DeviceInputs inputs, final DataInterface.Callback<SuccessMessage> callback) {
        // The request starts as soon as this subscribe runs, with no further step from the caller.
        apiService.sendDeviceID(inputs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not inspected here; it is forwarded with the callback
                        // so the shared handler reports the failure.
                        apiFailure.onApiFailure(callback,e);
                    }

                    @Override
                    public void onSuccess(SuccessMessage successmessage) {
                        // Success carries the server's SuccessMessage unchanged to the caller.
                        callback.onResponse(successmessage);
                    }
                });
    }

    @Override
    public void deleteDeviceID(String deviceID,final DataInterface.Callback<SuccessMessage> callback) {
        // Same threading and error path as sendDeviceID, but the request is keyed by the token
        // string alone rather than by a request body.
        apiService
                .deleteDeviceID(deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback,e);
                    }

                    @Override
                    public void onSuccess(SuccessMessage s) {
                        callback.onResponse(s);
                    }
                });
    }
}
