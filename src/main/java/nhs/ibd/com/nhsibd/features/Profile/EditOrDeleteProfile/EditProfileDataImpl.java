/*
 * Sends profile requests through ApiService and reports each outcome to a callback supplied by the
 * caller. Every method follows one pattern: get a Single from ApiService, subscribe on RxJava's io
 * scheduler, observe on the Android main thread, pass a success value unchanged to
 * callback.onResponse, and pass any error together with the same callback to
 * ApiFailure.onApiFailure. Each method returns as soon as it subscribes, and the result arrives
 * later on the main thread.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Login.LoginDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.ProfileEmail;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.settings.SyncPKBResponseData;
import nhs.ibd.com.nhsibd.DataTypes.withdraw.WithdrawPost;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class EditProfileDataImpl implements EditProfileDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public EditProfileDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void editProfile(String TAG, RegisterPost registerPost, DataInterface.Callback<RegisterResponseData> callback) {

        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes the callback run where it can update views.
        apiService.updateProfile(registerPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<RegisterResponseData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(RegisterResponseData registerResponse) {
                // Exactly one of onSuccess or onError runs for a Single, so the callback gets one
                // notification per call.
                callback.onResponse(registerResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Error handling is left to apiFailure, which receives the callback so it can
                // report the failure through it.
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    @Override
    public void editProfileEmail(String TAG, ProfileEmail profileEmail, DataInterface.Callback<RegisterResponseData> callback) {

        // Same flow as editProfile, but it sends only a ProfileEmail body to updateProfileEmail
        // and expects the same response type.
        apiService.updateProfileEmail(profileEmail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<RegisterResponseData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(RegisterResponseData registerResponse) {
                callback.onResponse(registerResponse);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    @Override
    public void withdrawConsents(WithdrawPost withdrawPost, DataInterface.Callback<SuccessMessage> callback) {

        // Posts the withdrawal body and returns a SuccessMessage to the callback on the main
        // thread.
        apiService.withdrawPolicy(withdrawPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SuccessMessage responses) {
                        callback.onResponse(responses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    @Override
    public void syncWithPkB(DataInterface.Callback<SyncPKBResponseData> callback) {
        // Takes no request body, and the response type is SyncPKBResponseData.
        apiService.getOauthUrlForSync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SyncPKBResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SyncPKBResponseData responses) {
                        callback.onResponse(responses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    @Override
    public void getProfileDetails(DataInterface.Callback<LoginDataResponse> callback) {
        // Fetches the current profile as a LoginDataResponse, the same type the login flow uses.
        apiService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginDataResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LoginDataResponse responses) {
                        callback.onResponse(responses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }
}
