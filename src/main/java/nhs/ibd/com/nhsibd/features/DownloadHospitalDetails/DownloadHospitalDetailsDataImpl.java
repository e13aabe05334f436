/*
 * Fetches a hospital's details from the API service as an RxJava Single, running the request on
 * the io scheduler and delivering the outcome on the Android main thread. A success passes the
 * HospitalData straight to the caller's callback. Any error is handed, together with that same
 * callback, to the injected ApiFailure.
 */
package nhs.ibd.com.nhsibd.features.DownloadHospitalDetails;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class DownloadHospitalDetailsDataImpl implements DownloadHospitalDetailsDataInterface {
    private ApiService apiService;
    private ApiFailure apiFailure;

    public DownloadHospitalDetailsDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getHospitalDetails(String hospitalId, Callback<HospitalData> callback) {
        // onSubscribe ignores the Disposable it receives, so once the request starts this class
        // never cancels it, and the result is delivered even if the caller has moved on.
        apiService.getHospitalDetails(hospitalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HospitalData>() {
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                    @Override
                    public void onSuccess(HospitalData response) {
                        callback.onResponse(response);
                    }
                });

    }
}
