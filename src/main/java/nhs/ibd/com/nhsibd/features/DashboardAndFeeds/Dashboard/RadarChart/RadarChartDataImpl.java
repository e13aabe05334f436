/*
 * Fetches the IBD disk data for a patient id through the injected ApiService and hands the result
 * back through a DataInterface callback. The request runs on the RxJava io scheduler and its
 * result is delivered on the Android main thread, so the callback may update views. Failures do
 * not reach the callback's response path directly; they go to the shared ApiFailure handler.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.radarChart.IbdDiskResponse;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class RadarChartDataImpl implements RadarChartDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public RadarChartDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getIbdDiskData(String patid, final DataInterface.Callback<IbdDiskResponse> callback) {
        apiService.getIbdDiskData(patid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<IbdDiskResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(IbdDiskResponse response) {
                        // Runs on the main thread because of the observeOn call above.
                        callback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback is passed along so that ApiFailure can report the error to
                        // the same caller.
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }
}
