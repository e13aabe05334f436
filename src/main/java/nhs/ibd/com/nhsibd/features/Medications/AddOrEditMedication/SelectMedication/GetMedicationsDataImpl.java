/*
 * Fetches one page of medications for a search text from the API service and hands the result or
 * the error to a callback. The request runs on the RxJava io scheduler and is observed on the
 * Android main thread, so callback code may update views.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationListData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class GetMedicationsDataImpl implements GetMedicationsDataInterface {
    ApiService apiService;
    ApiFailure apiFailure;

    public GetMedicationsDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void getMedications(String searchquery, int pagenumber,
                               final DataInterface.Callback<MedicationListData> callback) {

        // The literal "name" goes with every request as the third argument. The Single is
        // subscribed at once, and onSubscribe ignores the Disposable, so nothing here can cancel
        // the request.
        apiService.getMedications(searchquery,pagenumber,"name")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MedicationListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are routed to the shared ApiFailure handler along with the same
                        // callback; that handler decides what the callback receives.
                        apiFailure.onApiFailure(callback,e);
                    }

                    @Override
                    public void onSuccess(MedicationListData medicationListData) {
                        callback.onResponse(medicationListData);
                    }
                });
    }
}
