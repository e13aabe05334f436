/*
 * Loads the hospital list from ApiService as a single RxJava request. The network call runs on the
 * io scheduler and the result is delivered on the Android main thread, so callbacks may touch
 * views.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalList;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class GetHospitalNamesDataImpl implements GetHospitalNamesDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public GetHospitalNamesDataImpl(ApiService apiService, ApiFailure apiFailure){
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    /**
     * Returns at once; the callback fires later. The Disposable passed to onSubscribe is not kept,
     * so nothing here can cancel the request once it starts.
     */
    @Override
    public void getHospitals(DataInterface.Callback<HospitalList> callback){
        apiService.getHospitals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HospitalList>() {
                    @Override
                    public void onSubscribe(Disposable d){

                    }

                    @Override
                    public void onSuccess(HospitalList hospitalList){
                        callback.onResponse(hospitalList);

                    }
                    @Override
                    public void onError(Throwable throwable){

                        // Errors are not reported to the callback directly; ApiFailure receives
                        // both the callback and the throwable and decides what the caller is told.
                        apiFailure.onApiFailure(callback, throwable);

                    }
                });

    }

}
