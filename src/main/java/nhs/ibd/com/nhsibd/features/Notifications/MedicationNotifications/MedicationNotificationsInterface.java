/*
 * Defines the medication notification contract together with shared constants: Intent extra keys,
 * type IDs for per-dose and last-days notifications, and the frequency IDs the implementation
 * dispatches on.
 */
package nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;

public interface MedicationNotificationsInterface {

    /**
     * Values put under the NOTIFICATION_TYPE_ID_TAG extra to tell per-dose and last-days intents
     * apart.
     */
    int MEDICATION_NOTIFICATION_ID = 2;
    int MEDICATION_LAST_NOTIFICATION_ID = 100;
    String NOTIFICATION_ID = "notificationid";
    String NOTIFICATION_TITLE = "title";
    String NOTIFICATION_MESSAGE = "message";
    String NOTIFICATION_TIME = "time";
    String NOTIFICATION_MEDICATIONS = "medications";
    String MEDICATION_BUNDLE_TAG = "MEDICATION_BUNDLE_TAG";

    //Frequency IDS
    int DAILY = 0;
    int WEEKLY = 1;
    int MONTHLY = 2;
    /**
     * YEARLY is 4 and ALTERNATEDAY is 3, so these IDs do not follow the order of interval length.
     */
    int YEARLY = 4;
    int ALTERNATEDAY = 3;
    int CUSTOM = 5;

    int DAILY_ID = 113;
    int WEEKLY_ID = 625;
    int FORTNIGHTLY_ID = 359;
    int MONTHLY_ID = 76;
    int MONDAY_ID = 7;
    int TUESDAY_ID = 14;
    int WEDNESDAY_ID = 21;
    int THURSDAY_ID = 28;
    int FRIDAY_ID = 35;
    int SATURDAY_ID = 42;
    int SUNDAY_ID = 49;

    //Day IDS

    int MONDAY = 0;
    int TUESDAY = 1;
    int WEDNESDAY = 2;
    int THURSDAY = 3;
    int FRIDAY = 4;
    int SATURDAY = 5;
    int SUNDAY = 6;

    //methods

    Medication createNewMedicationNotification(Medication medication);

    Medication editMedicationNotification(Medication medication, Medication originalMedication);


    void deleteMedicationNotification(Medication medication);


    void createSecondLastDayNotification(Medication medication);
}
