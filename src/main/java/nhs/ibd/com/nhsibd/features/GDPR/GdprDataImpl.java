/*
 * Talks to the API on behalf of the GDPR feature. It fetches the GDPR resource, registers and then
 * withdraws in one chained request, or sends only the withdrawal. Each method subscribes on the IO
 * scheduler and observes on the Android main thread, so callbacks reach the caller on the UI
 * thread. A success goes straight to callback.onResponse. Any error goes to ApiFailure together
 * with the same callback, so this class never reports failures itself.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.withdraw.WithdrawPost;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

//Class implements GdprDataInterface(interface for the Gdpr data layer)
class GdprDataImpl implements GdprDataInterface{

    //Gives access to the api
    private ApiService apiService;
    /**
     * Receives the error from each of the three requests along with the caller's callback. How
     * failures are reported is decided there, not in this class.
     */
    private ApiFailure apiFailure;
    //Create an instance of GdprDataImpl
    public GdprDataImpl(ApiService apiService,ApiFailure apiFailure)
    {
        this.apiService = apiService;
        this.apiFailure = apiFailure;


    }
    //Method to query the api for Gdpr resource
    @Override
    public void getGdpr (final Callback< GdprData> callback)
    {

        // The request only starts on subscribe(), and this method returns at once. The result
        // arrives later through the callback, on the main thread.
        apiService.getGdpr()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GdprData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                            // The callback is handed over unchanged, so the caller's error
                            // handling is whatever ApiFailure does with it.
                            apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess( GdprData response) {
                        callback.onResponse(response);
                    }
                });


    }

    //Method to post to the api for gdpr
    @Override
    public void postGdpr(final Callback<SuccessMessage> callback, RegisterPost post, WithdrawPost wpost)
    {
        // withdrawPolicy is sent only after register succeeds, and the register response is
        // ignored. If register fails, onError fires and the withdrawal is never sent. On success
        // the callback receives the withdrawal's SuccessMessage, not the registration's.
        apiService.register(post)
                .flatMap(data -> apiService.withdrawPolicy(wpost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }

            @Override
            public void onSuccess(SuccessMessage response) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void postonlyGdpr(final DataInterface.Callback<SuccessMessage> callback, WithdrawPost post) {
        // Sends just the withdrawal, with no register step first. A failure here goes through the
        // same ApiFailure path as the chained postGdpr.
        apiService.withdrawPolicy(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess(SuccessMessage response) {
                        callback.onResponse(response);
                    }
                });
    }
}
