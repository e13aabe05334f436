/*
 * Fetches a user's medications from the API service off the main thread and delivers the result on
 * the Android main thread. A successful response is converted into Medication objects by the
 * injected utility and passed to the callback. An error goes to the shared failure handler
 * together with the same callback. Either way, the caller hears back through that one callback.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.RawData.RawMedicationListData;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;
import nhs.ibd.com.nhsibd.shared.utils.MedicationUtils;

public class MedicationDataImpl implements MedicationDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;
    private MedicationUtils medUtils;

    public MedicationDataImpl(ApiService apiService, ApiFailure apiFailure, MedicationUtils medUtils) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
        this.medUtils = medUtils;
    }

    @Override
    public void getAllMedications(String userID, final DataInterface.Callback<List<Medication>> callback) {
        // The request runs on the IO scheduler, and the result is observed on the main thread, so
        // the callback can safely update views.
        apiService.getAllMedications(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RawMedicationListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(RawMedicationListData rawMedicationListData) {
                        // Only the data payload of the raw response is converted. The wrapper
                        // itself never reaches the caller.
                        List<Medication> medicationList = medUtils.extractFromRawMedicationList(rawMedicationListData.getData());
                        callback.onResponse(medicationList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }
}
