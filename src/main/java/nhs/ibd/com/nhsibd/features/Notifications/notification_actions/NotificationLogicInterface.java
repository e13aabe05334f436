/*
 * Declares the notification actions: recording a taken response, syncing stored responses, and
 * rebuilding medication notifications.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import java.io.Serializable;

public interface NotificationLogicInterface {
    void actionPerformed(boolean isTaken);
    void receivedData(String userNotifiedAt, Serializable medicationIds, int taken);
    void checkForUnSyncData();
    void getTodaysCustomisedMedicationAndCreateAll();
}
