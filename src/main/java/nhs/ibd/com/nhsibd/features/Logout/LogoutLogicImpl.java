/*
 * Logs the user out by dropping the in-memory token, cancelling the notifications of stored
 * appointments and medications, wiping local storage and unregistering the push-messaging device
 * token, then telling the caller it finished. logout is the single entry point and runs these
 * steps in a fixed order. The notification and device-token steps hand their work to repository
 * and data-layer callbacks. All collaborators come in through the constructor and are kept final,
 * so one instance can serve repeated logouts.
 */
package nhs.ibd.com.nhsibd.features.Logout;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class LogoutLogicImpl implements LogoutLogicInterface {

    /**
     * Two separate clearing services are held: logout calls clearAllStorage on the first and
     * deleteAllStorage on the second.
     */
    private final ClearStorageInterface clearStorage;

    private final ClearStorageRepository logoutRepository;

    private final MedicationNotificationsInterface medicationnotificationInterface;

    private final AppointmentNotificationsInterface appointmentNotifictaionInterface;

    private final MedicationsRepository medicationRepo;

    private final AppointmentsUpcomingRepository appointmentrepo;

    /**
     * Backend side of push-messaging registration, asked to delete the device ID during logout.
     */
    private final FcmDataInterface fcmDataInterface;

    /**
     * Local store for the push-messaging registration token; it is read before the backend call
     * and reset to null afterwards.
     */
    private final FcmStorageInterface fcmStorageInterface;

    public LogoutLogicImpl(ClearStorageInterface clearStorage,
                           ClearStorageRepository logoutRepository,
                           MedicationsRepository medicationRepo,
                           AppointmentsUpcomingRepository appointmentrepo,
                           MedicationNotificationsInterface medicationnotificationInterface,
                           AppointmentNotificationsInterface appointmentNotifictaionInterface,
                           FcmDataInterface fcmDataInterface,
                           FcmStorageInterface fcmStorageInterface) {
        this.clearStorage = clearStorage;
        this.logoutRepository = logoutRepository;
        this.medicationnotificationInterface = medicationnotificationInterface;
        this.appointmentNotifictaionInterface = appointmentNotifictaionInterface;

        this.medicationRepo = medicationRepo;
        this.appointmentrepo = appointmentrepo;

        this.fcmDataInterface = fcmDataInterface;
        this.fcmStorageInterface = fcmStorageInterface;
    }

    @Override
    public void logout(LogoutFinishedInterface lfi) {
        // Clearing the token on the application instance first means nothing that runs after this
        // point sees the old session token there.
        NhsApplication.getInstance().setToken(null);
        // Notifications are cancelled by reading the stored appointments and medications, so these
        // reads are requested before either clear call below wipes storage.
        clearnotifictaions();
        clearStorage.clearAllStorage();
        logoutRepository.deleteAllStorage();
        // Starts the device-ID removal. Nothing here waits for its callback, so logoutSuccessful
        // below can be called before the backend answers.
        removeFirebaseTocken();
        lfi.logoutSuccessful();
    }

    /**
     * Sends the saved registration token to the backend for deletion. A success, a server message
     * and a generic failure all reset the local token. With no network, the local token is left in
     * place.
     */
    private void removeFirebaseTocken() {
        String registeredToken = fcmStorageInterface.getRegisteredToken();
        fcmDataInterface.deleteDeviceID(registeredToken, new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage response) {
                deleteLocalSavedToken();
            }

            @Override
            public void onFailureWithMessage(String message) {
                deleteLocalSavedToken();
            }

            @Override
            public void onFailure() {
                deleteLocalSavedToken();
            }

            @Override
            public void onNoNetworkFailure() {

            }
        });
    }

    private void deleteLocalSavedToken() {
        // Saving null is how the stored registration token is cleared.
        fcmStorageInterface.saveRegistrationToken(null);
    }

    private void clearnotifictaions() {
        // The notification of each loaded appointment is removed one at a time. An empty list or
        // onDataNotAvailable cancels nothing.
        appointmentrepo.getAllAppointments(new AppointmentDataInterface.LoadUpcomingTasksCallback() {
            @Override
            public void onTasksLoaded(List<AppointmentUpcoming> appointmentUpcomings) {
                for (int i = 0; i < appointmentUpcomings.size(); i++) {
                    appointmentNotifictaionInterface.deleteAppointmentNotification(appointmentUpcomings.get(i));
                }
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
        // Same pattern for medications: one notification deletion per loaded medication, and
        // nothing when the list is empty or unavailable.
        medicationRepo.getAllMedications(new MedicationDataInterface.MedicationsLoadedCallback() {
            @Override
            public void onMedicationsLoaded(List<Medication> medications) {
                for (int i = 0; i < medications.size(); i++) {
                    medicationnotificationInterface.deleteMedicationNotification(medications.get(i));
                }
            }

            @Override
            public void onMedicationNotAvailable() {

            }
        });
    }

}
