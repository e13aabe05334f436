/*
 * Posts each medication adherence entry to the notify API one after another, then clears the
 * stored medication notifications once every request has succeeded. The work runs on the IO
 * scheduler, and completion is observed on the Android main thread.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence
import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository
import nhs.ibd.com.nhsibd.shared.UtilsRefreshToken

class MedicationNotificationHandler {
    /**
     * Returns as soon as it subscribes. Because concatMapSingle waits for each delayed Single,
     * delayInMilliseconds adds a gap after each response before the next task is sent; the default
     * of 0 adds no gap.
     */
    fun updateAllMedNotifications(
        userId: String,
        apiService: ApiNotifyService,
        tasks: List<Medication_post_adherence>,
        notificationMedicationRepo: NotificationsMedicationRepository,
        delayInMilliseconds: Long = 0
    ) {
        // If a request still fails after the token refresh and retry, the stream ends with an
        // error, the remaining tasks are not sent and the repository is not cleared.
        Observable.fromIterable(tasks.map {
            // Only adherence is copied from the input. Every other property keeps whatever the
            // no-argument constructor gives it.
            Medication_post_adherence().apply {
                adherence = it.adherence
            }
        })
            .concatMapSingle { task ->
                apiService.createMedicationAction(userId, task)
                    .onErrorResumeNext(
                        // If the token has expired, refresh it and retry
                        UtilsRefreshToken.refreshTokenAndRetryApiService(
                            apiService.createMedicationAction(
                                userId,
                                task
                            ), apiService
                        )
                    )
                    .delay(delayInMilliseconds, TimeUnit.MILLISECONDS)
            }

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { notificationMedicationRepo.deleteAllNotifications() }
            .subscribe({ response ->
            }, { e ->
            })
    }
}
