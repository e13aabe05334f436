/*
 * Carries out notification-related network work for medications: posting one adherence response,
 * and passing a batch of adherence records to the MedicationNotificationHandler for updating.
 * respondMedications runs the request on the io scheduler and answers on the Android main thread
 * through a callback, routing errors to ApiFailure. doUpdates hands the handler the API service,
 * the records, the repository and a delay chosen from the batch size.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.AdherenceNotificationMedicationResponse;
import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository;
import nhs.ibd.com.nhsibd.shared.UtilsRefreshToken;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class NotificationDataImpl implements NotificationDataInterface {

    private ApiNotifyService apiService;
    private ApiFailure apiFailure;

    /**
     * Does the batch updates in doUpdates; when it is null, doUpdates does nothing.
     */
    private MedicationNotificationHandler medicationNotificationHandler;


    public NotificationDataImpl(ApiNotifyService apiService, ApiFailure apiFailure, MedicationNotificationHandler medicationNotificationHandler) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
        this.medicationNotificationHandler = medicationNotificationHandler;
    }

    @Override
    public void respondMedications(String functionKeyToken, Medication_post_adherence medication_post_adherence, DataInterface.Callback<AdherenceNotificationMedicationResponse> callback) {
        // Request for the adherence post; nothing is sent until it is subscribed below.
        Single<AdherenceNotificationMedicationResponse> respondMedsCall = apiService.createMedicationAction(functionKeyToken, medication_post_adherence);

        // On an error from the first call, the stream continues with what
        // UtilsRefreshToken.refreshTokenAndRetryApiService builds from a second
        // createMedicationAction request with the same token and body. The callback therefore sees
        // the retry's outcome rather than the first failure.
        respondMedsCall.onErrorResumeNext(UtilsRefreshToken.refreshTokenAndRetryApiService(apiService.createMedicationAction(functionKeyToken, medication_post_adherence), apiService))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AdherenceNotificationMedicationResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the fallback path also fails; ApiFailure decides how the
                        // callback learns of it.
                        apiFailure.onApiFailure(callback, e);
                    }

                    @Override
                    public void onSuccess(AdherenceNotificationMedicationResponse response) {
                        callback.onResponse(response);
                    }
                });
    }

    @Override
    public void doUpdates(String functionKey, List<Medication_post_adherence> medications, NotificationsMedicationRepository notification) {
        // Either missing value ends the method silently, with no update and no error reported.
        if (medicationNotificationHandler == null || functionKey == null){
            return;
        }
        // medications must be non-null here, since the delay calculation calls size() on it.
        medicationNotificationHandler.updateAllMedNotifications(
                functionKey,
                apiService,
                medications,
                notification,
                getDelayRequestMillis(medications));
    }

    // Smaller batches are spaced out between requests; large ones go without delay
    private long getDelayRequestMillis(List<Medication_post_adherence> medications) {
        // Worked example: 50 records gives 600, 109 gives 600, and 110 or more gives 0. An empty
        // list also gives 600.
        return medications.size() < 110 ? 600 : 0;
    }
}
