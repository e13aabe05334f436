/*
 * Turns a user's response to a medication notification into adherence records, then either sends
 * them at once or stores them for later, and rebuilds medication notifications from stored
 * medications. receivedData builds one adherence batch for each response. When the app reports a
 * network connection, the batch goes to the data layer. Otherwise it goes to the
 * notification-medication repository, which checkForUnSyncData later drains through the same data
 * call. getTodaysCustomisedMedicationAndCreateAll walks the stored medications, replaces each
 * active one's notification and saves the result; customised ones also get their days and times
 * sorted and a second-last-day check.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import android.text.format.DateUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence;
import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Notification_Medication_post;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository;
import nhs.ibd.com.nhsibd.shared.Utils;

public class NotificationLogicImpl implements NotificationLogicInterface {

    private NotificationViewInterface view;
    /**
     * Data layer that doUpdates sends adherence batches through; every call also hands it the
     * notification-medication repository.
     */
    private NotificationDataInterface data;
    private UserAuthCredsInterface userAuthCredInterface;
    /**
     * Holds batches made while offline, and is passed along with each doUpdates call.
     */
    private NotificationsMedicationRepository notificationMedicationRepo;
    private MedicationNotificationsInterface medicationNotifications;
    /**
     * Both the source of the medications whose notifications are rebuilt and the place the rebuilt
     * medications are saved back to.
     */
    private MedicationsRepository medicationsStorage;

    public NotificationLogicImpl(NotificationViewInterface view, NotificationDataInterface data, UserAuthCredsInterface userAuthCredInterface, NotificationsMedicationRepository notificationMedicationRepo, MedicationsRepository medicationsStorage, MedicationNotificationsInterface medicationNotifications) {
        this.view = view;
        this.userAuthCredInterface = userAuthCredInterface;
        this.data = data;
        this.notificationMedicationRepo = notificationMedicationRepo;
        this.medicationNotifications = medicationNotifications;
        this.medicationsStorage = medicationsStorage;
    }

    @Override
    public void actionPerformed(boolean taken) {
        Notification_Medication_post medication_post = new Notification_Medication_post();
        medication_post.setTaken(taken);
        medication_post.setUserActionedAt(Utils.getTodayDate("yyyy-MM-dd'T'HH:mm:ss") + "00:00");
    }

    /**
     * Only a takenState of exactly 1 means taken; 0, 2 or any other value records not taken.
     * userMedicationIds must be an ArrayList of numeric strings: another type fails the cast, and
     * a non-numeric id makes Integer.parseInt throw. Null ids are skipped, so a list holding only
     * nulls still yields one batch with an empty adherence list.
     */
    @Override
    public void receivedData(String userNotifiedAt, Serializable userMedicationIds, int takenState) {
        List<Notification_Medication_post> notification_medication_post_list = new ArrayList<>();
        boolean taken = false;
        if (takenState == 1)
            taken = true;
        ArrayList<String> usermMedicationIds = (ArrayList<String>) userMedicationIds;
        for (int i = 0; i < usermMedicationIds.size(); i++) {
            if (usermMedicationIds.get(i) != null) {
                Notification_Medication_post medication_post = new Notification_Medication_post();
                medication_post.setTaken(taken);
                // The notified-at time is sent as given with a "+00:00" offset appended. The
                // actioned-at time is the current time formatted as yyyy-MM-dd'T'HH:mm:ss with the
                // same suffix.
                medication_post.setUserNotifiedAt(userNotifiedAt + "+00:00");
                medication_post.setUserMedicationId(Integer.parseInt(usermMedicationIds.get(i)));
                medication_post.setUserActionedAt(Utils.getTodayDate("yyyy-MM-dd'T'HH:mm:ss") + "+00:00");

                //sending data in realtime if network available else store in local storage and send this
                // data later

                notification_medication_post_list.add(medication_post);
            }
        }
        Medication_post_adherence medication_post_adherence = new Medication_post_adherence();
        medication_post_adherence.setAdherence(notification_medication_post_list);
        // The single batch is wrapped in a one-element list because doUpdates takes a list, the
        // same shape checkForUnSyncData passes for stored batches.
        if (NhsApplication.getInstance().getNetworkState()) {
            List<Medication_post_adherence> medication_post_adherence_list = new ArrayList<>();
            medication_post_adherence_list.add(medication_post_adherence);
            data.doUpdates(userAuthCredInterface.getUserId(), medication_post_adherence_list, notificationMedicationRepo);
        } else {
            storeData(medication_post_adherence);
        }
    }

    /**
     * Does nothing while offline. When online, every stored batch is loaded and sent in one
     * doUpdates call; if none are stored, the empty callback leaves nothing to do.
     */
    @Override
    public void checkForUnSyncData() {
        if (NhsApplication.getInstance().getNetworkState()) {
            notificationMedicationRepo.getAllNotes(new NotificationDataInterface.NotificationLoadedCallback() {
                @Override
                public void onNotificationLoaded(List<Medication_post_adherence> medication_post_adherence_lists) {
                    data.doUpdates(userAuthCredInterface.getUserId(), medication_post_adherence_lists, notificationMedicationRepo);
                }

                @Override
                public void onNotificationNotAvailable() {
                }
            });
        }
    }

    /**
     * Only medications whose isMedicationActive returns 1 are touched. For each one, the old
     * notification is deleted before a new one is created. The medication returned by the create
     * call is the one saved, so whatever that call sets on it is persisted. A customised
     * medication is skipped when its selected days or times are null; a non-customised one is
     * rebuilt without that check.
     */
    @Override
    public void getTodaysCustomisedMedicationAndCreateAll() {
        medicationsStorage.getAllMedications(new MedicationDataInterface.MedicationsLoadedCallback() {
            @Override
            public void onMedicationsLoaded(List<Medication> medications) {

                for (Medication medication : medications
                ) {
                    if (medication.isMedicationActive() == 1) {
                        if (medication.isCustomised()) {
                            if (medication.getDays_selected() != null && medication.getTime_selected() != null) {
                                medicationNotifications.deleteMedicationNotification(medication);
                                medication = medicationNotifications.createNewMedicationNotification(medication);
                                // Sorting and the second-last-day check run on the medication
                                // returned by createNewMedicationNotification, before it is saved.
                                createUpdateCustomisedNotification(medication);
                                medicationsStorage.updateAMedication(medication);
                            }
                        } else {
                            medicationNotifications.deleteMedicationNotification(medication);
                            medication = medicationNotifications.createNewMedicationNotification(medication);
                            medicationsStorage.updateAMedication(medication);
                        }
                    }
                }
            }

            @Override
            public void onMedicationNotAvailable() {

            }
        });
    }


    private void storeData(Medication_post_adherence medication_post_adherence) {
        notificationMedicationRepo.saveAllNotificationMedication(medication_post_adherence);
    }


    /**
     * Sorts the selected days as "MMM dd, yyyy" dates and the selected times as "HH:mm" clock
     * times. Then, if there are at least two days, it checks whether the second-latest day is
     * today. Example: with three sorted days, index 1 is tested, and a second-last-day
     * notification is created only if that day is today; with one day nothing is checked.
     */
    private void createUpdateCustomisedNotification(Medication medication) {

        Collections.sort(medication.getDays_selected(), new Comparator<String>() {
            // Each comparator keeps its own SimpleDateFormat, created once per sort call and
            // reused for every comparison in it.
            DateFormat f = new SimpleDateFormat("MMM dd, yyyy");

            @Override
            public int compare(String o1, String o2) {
                try {
                    // A string that fails to parse compares as equal to the other, so the sort
                    // carries on instead of throwing.
                    return f.parse(o1).compareTo(f.parse(o2));
                } catch (ParseException e) {
                    return 0;
                }
            }
        });
        Collections.sort(medication.getTime_selected(), new Comparator<String>() {
            DateFormat f = new SimpleDateFormat("HH:mm");

            @Override
            public int compare(String o1, String o2) {
                try {
                    return f.parse(o1).compareTo(f.parse(o2));
                } catch (ParseException e) {
                    return 0;
                }
            }
        });
        //set second last day notification
        if (medication.getDays_selected().size() > 1) {
            // The day is read after sorting, so size() - 2 is the second-latest selected date; it
            // is parsed with the same pattern used for sorting.
            if (DateUtils.isToday(Utils.convertStringToDate(medication.getDays_selected().get(medication.getDays_selected().size() - 2), "MMM dd, yyyy").getTime())) {
                medicationNotifications.createSecondLastDayNotification(medication);
            }
        }
    }
}
