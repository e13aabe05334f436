/*
 * Sends a push-notification registration for a user's device to the API and reports the outcome
 * through a DataInterface callback. The request runs on the RxJava io scheduler and its result is
 * delivered on the Android main thread, so callers can touch UI from the callback. The method
 * itself returns at once.
 */
package nhs.ibd.com.nhsibd.features.Notifications.PushNotificationsRegistration;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class RegisterForPushNotificationDataImpl implements RegisterForPushNotificationDataInterface {


    private ApiService apiService;
    private ApiFailure apiFailure;


    public RegisterForPushNotificationDataImpl(ApiService apiService
            , ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void registerForPushNotification(String userId, String functionKey, String deviceToken, DataInterface.Callback<List<String>> callback) {


        Single<List<String>> registerRequest = apiService.registerForPushNotification(userId, functionKey, deviceToken);

        // Each call subscribes once, so one network request is made per invocation. On success the
        // returned string list goes to the callback unchanged.
        registerRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the shared ApiFailure handler together with the callback,
                        // so error reporting is decided there rather than here.
                        apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess(List<String> strings) {
                        callback.onResponse(strings);
                    }
                });
    }

}
