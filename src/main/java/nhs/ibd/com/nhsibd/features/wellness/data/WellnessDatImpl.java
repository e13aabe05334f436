/*
 * Fetches a patient's wellness scores from the API service and passes the result to a
 * DataInterface callback. The request runs on the IO scheduler, and its outcome is delivered on
 * the Android main thread. A successful list goes straight to callback.onResponse, while any error
 * goes to the shared ApiFailure handler.
 */
package nhs.ibd.com.nhsibd.features.wellness.data;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class WellnessDatImpl implements WellnessDataInterface {

        private ApiService apiService;
        private ApiFailure apiFailure;

        public WellnessDatImpl(ApiService apiService,ApiFailure apiFailure){
            this.apiService=apiService;
            this.apiFailure=apiFailure;
        }

    @Override
    public void getwellnesscores(String patient,final DataInterface.Callback<WellnessList> callback) {


        apiService.getlastweekWellness(patient) .subscribeOn(Schedulers.io())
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
                        // ApiFailure gets both the callback and the throwable, so it decides how
                        // the failure reaches the caller.
                        apiFailure.onApiFailure(callback,e);

                    }
                });

    }
}
