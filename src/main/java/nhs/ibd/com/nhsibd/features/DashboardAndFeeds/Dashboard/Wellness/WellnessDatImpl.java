/*
 * Requests a user's wellness scores from ApiService.getlastweekWellness and reports the outcome
 * through a caller-supplied callback. The Single is subscribed on the io scheduler, so the request
 * does not run on the calling thread. Results are observed on the Android main thread, so both the
 * success and the error branch run there.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class WellnessDatImpl implements WellnessDataInterface  {
    private ApiService apiService;
    private ApiFailure apiFailure;

    public WellnessDatImpl(ApiService apiService,ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure=apiFailure;
    }

    @Override
    public void getwellnesscores(String userId, final DataInterface.Callback<WellnessList> callback) {
        apiService.getlastweekWellness(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WellnessList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(WellnessList wellnessList) {
                        callback.onResponse(wellnessList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onResponse is not called on this path; the callback is passed to the
                        // shared ApiFailure together with the error.
                        apiFailure.onApiFailure(callback,e);
                    }
                });
    }
}
