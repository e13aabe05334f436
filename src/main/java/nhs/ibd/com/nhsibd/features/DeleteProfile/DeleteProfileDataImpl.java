/*
 * Calls the profile-deletion endpoint on the IO scheduler and delivers the result on the Android
 * main thread. On success, the server's message is passed to the callback. On error, both the
 * callback and the error are handed to ApiFailure. A Single ends with either success or error, so
 * each call takes one of these two paths.
 */
package nhs.ibd.com.nhsibd.features.DeleteProfile;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class DeleteProfileDataImpl implements DeleteProfileDataInterface {
    private ApiService apiService;
    private ApiFailure apiFailure;

    public DeleteProfileDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void deleteProfile(DataInterface.Callback<SuccessMessage> callback) {
        apiService.deleteProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // How the callback learns of the failure is decided inside ApiFailure.
                        apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess(SuccessMessage successMessage) {
                        callback.onResponse(successMessage);
                    }
                });
    }
}
