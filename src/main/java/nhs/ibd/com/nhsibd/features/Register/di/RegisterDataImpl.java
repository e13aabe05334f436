/*
 * Turns each registration request into an ApiService call whose network work runs on the RxJava io
 * scheduler and whose result is delivered on the Android main thread. All four methods share one
 * shape. They subscribe a SingleObserver, pass a success value to the caller's
 * Callback.onResponse, and hand any error, together with that same callback, to ApiFailure. The
 * two collaborators come in through the constructor and are used by every method without being
 * changed.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.MetricsResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterCheckResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class RegisterDataImpl implements RegisterDataInterface {
    /**
     * Source of the Single for each request. Each method subscribes once per call, so every call
     * starts a new request.
     */
    private ApiService apiService;
    /**
     * Receives every error together with the caller's callback, so each method here forwards
     * failures without turning them into callback calls itself.
     */
    private ApiFailure apiFailure;

    public RegisterDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void register(RegisterPost registerPost, Callback<RegisterResponseData> callback) {
        // subscribeOn moves the request off the calling thread. observeOn makes onSuccess and
        // onError run on the main thread, so a callback can update views directly.
        apiService.register(registerPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RegisterResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RegisterResponseData registerResponseData) {
                        callback.onResponse(registerResponseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not inspected here. How it maps to a failure method on
                        // the callback is left to apiFailure.
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    @Override
    public void registerUsercheck(RegisterPost registerPost, Callback<RegisterCheckResponseData> callback) {
        // Takes the same RegisterPost type as register. RegisterLogicImpl sends it with only the
        // email set to ask whether that address is already taken.
        apiService.checkIfUserIsRegistered(registerPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RegisterCheckResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RegisterCheckResponseData registerResponseData) {
                        callback.onResponse(registerResponseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    @Override
    public void genderList(Callback<GenderResponseData> callback) {
        // Needs no request body. The gender list comes back whole in one response.
        apiService.getGendersList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GenderResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GenderResponseData genderResponseData) {
                        callback.onResponse(genderResponseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    @Override
    public void measureslist(Callback<MetricsResponseData> callback) {
        // Same pattern as genderList, but for the metrics list.
        apiService.getMetricsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MetricsResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(MetricsResponseData metricsResponseData) {
                        callback.onResponse(metricsResponseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

}
