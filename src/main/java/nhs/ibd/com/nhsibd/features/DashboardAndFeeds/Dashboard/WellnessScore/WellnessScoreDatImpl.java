/*
 * Fetches the wellness score as an RxJava Single from ApiService. The request runs on the IO
 * scheduler and results arrive on the Android main thread, so callback code may touch views. A
 * success is passed unchanged to callback.onResponse. Any error goes to ApiFailure together with
 * the callback, which decides how it is reported.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessScore;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class WellnessScoreDatImpl implements WellnessScoreDataInterface {

    private ApiFailure apiFailure;
    private ApiService apiService;

    public WellnessScoreDatImpl(ApiService apiService, ApiFailure apiFailure) {

        this.apiService = apiService;
        this.apiFailure = apiFailure;

    }



    @Override
    public void getWellnessScores(String token, DataInterface.Callback<WellnessScore> callback) {

        // subscribeOn moves the network call off the main thread, and observeOn brings onSuccess
        // and onError back onto it. Together they let the callback be called from UI code.
        apiService.getWellnessScore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WellnessScore>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(WellnessScore wellnessScore) {

                        callback.onResponse(wellnessScore);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Every error from the Single goes here together with the callback, so the
                        // callback's failure reporting is left to ApiFailure.
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

}
