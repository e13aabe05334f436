/*
 * Wraps the notification-medication DAO so every database call runs on the AppExecutors disk-I/O
 * executor, not on the caller's thread. Saves and deletes return at once and give no completion
 * signal. The load reads on the disk executor and then posts its result to a
 * NotificationLoadedCallback on the main-thread executor. Each call is queued separately, so
 * whether a load sees an earlier save depends on the disk executor running tasks in submission
 * order.
 */
package nhs.ibd.com.nhsibd.shared.Storage.notifications_medications;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence;
import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class NotificationsMedicationRepository {

    private AppExecutors mAppExecutors;
    NotificationsMedicationDAO notificationMedicationDao;

    public NotificationsMedicationRepository(AppExecutors appExecutors, NotificationsMedicationDAO notificationMedicationDao) {
        this.notificationMedicationDao = notificationMedicationDao;
        mAppExecutors = appExecutors;
    }

    public void saveAllNotificationMedication(final Medication_post_adherence medicationsList) {

        Runnable saveNotificaitonRunnable = new Runnable() {
            @Override
            public void run() {
                notificationMedicationDao.saveMedicationNotifictaion(medicationsList);
            }
        };
        // The row is written later on the disk executor; the caller cannot tell when it is done.
        mAppExecutors.diskIO().execute(saveNotificaitonRunnable);

    }
    public void getAllNotes(final NotificationDataInterface.NotificationLoadedCallback callback) {

        Runnable getNotificationRunnable = new Runnable() {
            @Override
            public void run() {
                // The query runs on the disk thread; only the finished list is handed to the main
                // thread.
                final  List<Medication_post_adherence> medicationsList = notificationMedicationDao.getAllMedicationsNotification();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (medicationsList.isEmpty()) {
                            // This will be called if the table is new or just empty.
                            callback.onNotificationNotAvailable();
                        } else {
                            // Only a non-empty list reaches onNotificationLoaded.
                            callback.onNotificationLoaded(medicationsList);
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(getNotificationRunnable);

    }

    /**
     * Queues a delete of every row in the table and returns at once.
     */
    public void deleteAllNotifications() {
        Runnable deleteNotificaationRunnalble = new Runnable() {
            @Override
            public void run() {
                notificationMedicationDao.deleteAllMedicationsNotification();
            }
        };

        mAppExecutors.diskIO().execute(deleteNotificaationRunnalble);
    }

    /**
     * Queues the same whole-table delete as deleteAllNotifications; no rows are kept.
     */
    public void deleteNotifications() {
        Runnable deleteNotificationRunnable = new Runnable() {
            @Override
            public void run() {
                notificationMedicationDao.deleteAllMedicationsNotification();
            }
        };

        mAppExecutors.diskIO().execute(deleteNotificationRunnable);

    }
}
