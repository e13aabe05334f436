/*
 * Contract for the notification data layer. It offers one asynchronous post of a medication
 * adherence response answered through Callback, and a batch update that returns nothing and takes
 * no callback.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.AdherenceNotificationMedicationResponse;
import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface NotificationDataInterface extends DataInterface {


    void respondMedications(String token, Medication_post_adherence medication_post_adherence, Callback<AdherenceNotificationMedicationResponse> callback);

    /**
     * Returns nothing; the repository is handed on for the update work to use.
     */
    void doUpdates(String token, List<Medication_post_adherence> medications, NotificationsMedicationRepository notification);

    /**
     * Callback shape for delivering a loaded list of adherence records, or signalling that none is
     * available.
     */
    interface NotificationLoadedCallback {

        void onNotificationLoaded(List<Medication_post_adherence> medication_post_adherenceList);

        void onNotificationNotAvailable();

    }

}
