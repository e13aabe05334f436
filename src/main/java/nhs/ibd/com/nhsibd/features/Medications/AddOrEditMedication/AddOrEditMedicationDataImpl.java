/*
 * Data layer that adds and updates medications and fetches frequency intervals over ApiService.
 * Each method subscribes to the RxJava Single from the API on the io scheduler and observes the
 * result on the Android main thread. Success goes to callback.onResponse, and an error is handed,
 * together with the same callback, to ApiFailure. Calls return nothing and keep no subscription.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationData;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationFrequencyResponses.MedicationFrequencyIntervelsdata;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Written to handle data of AddOrEditMedicationLogicImpl
 */
public class AddOrEditMedicationDataImpl implements AddOrEditMedicationDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;


    /**
     * AddOrEditMedicationDataImpl default constructor
     *
     * @param apiService refference of ApiService interface
     * @param apiFailure handler for failed api calls
     */
    public AddOrEditMedicationDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;

    }

    @Override
    public void addMedication(String accessToken, Medication data, DataInterface.Callback<MedicationData> callback) {
        // Subscribing starts the request. Because results are observed on the main thread, the
        // callback runs on the UI thread, and that thread's looper must be running for the
        // callback to fire.
        apiService.addMedication(accessToken, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MedicationData>() {
                    // The Disposable is ignored, so the request cannot be cancelled and runs to
                    // completion even if the caller has gone away.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(MedicationData data) {
                        callback.onResponse(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not reported by this method itself. ApiFailure receives the
                        // callback, so failure handling for all three calls is decided in one
                        // place.
                        apiFailure.onApiFailure(callback, e);

                    }
                });
    }

    @Override
    public void updateMedication(String accessToken, Medication data, int id, DataInterface.Callback<MedicationData> callback) {
        // Same flow as addMedication; id selects the medication record to update on the server.
        apiService.updateMedication(accessToken, data, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MedicationData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(MedicationData data) {
                        callback.onResponse(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);

                    }
                });
    }

    @Override
    public void getFrequencyIntervels(DataInterface.Callback<MedicationFrequencyIntervelsdata> callback) {
        // Unlike the two write calls, this request takes no access token.
        apiService.getFrequnciesIntervel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MedicationFrequencyIntervelsdata>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(MedicationFrequencyIntervelsdata data) {
                        callback.onResponse(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiFailure.onApiFailure(callback, e);

                    }
                });
    }
}
