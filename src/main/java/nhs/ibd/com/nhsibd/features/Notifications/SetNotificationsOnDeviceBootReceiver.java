/*
 * Rebuilds reminder alarms from stored data whenever this receiver gets a broadcast. It injects
 * its dependencies, then loads all medications and all appointments from their repositories and
 * passes them to the matching notification services. Injection must happen before either load,
 * since every field is null until then. For appointments, the user setting and past dates are
 * checked inside createNewAppointmentNotification.
 */
package nhs.ibd.com.nhsibd.features.Notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public class SetNotificationsOnDeviceBootReceiver extends BroadcastReceiver {

    /**
     * These fields are package-private so the members injector can assign them. They stay null
     * until the inject call in onReceive.
     */
    @Inject
    MedicationNotificationsInterface medicationNotifications;

    @Inject
    AppointmentNotificationsInterface appointmentNotifications;

    @Inject
    MedicationsRepository medicationsStorage;

    @Inject
    AppointmentsUpcomingRepository appointmentsStorage;

    @Inject
    UserAuthCredsInterface userAuthCreds;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((NhsApplication)context.getApplicationContext()).getNetComponent().inject(this);
        createMedicationReminders();
        createAppointmentReminders();
    }

    private void createMedicationReminders(){
        medicationsStorage.getAllMedications(new MedicationDataInterface.MedicationsLoadedCallback() {
            @Override
            public void onMedicationsLoaded(List<Medication> medications) {

                // A null list is skipped. Only medications with at least one reminder get a
                // notification created.
                if(medications!=null){
                    for(Medication medication: medications){
                        //create a new medication reminder
                        if(medication.getMedicationReminders()!=null && !medication.getMedicationReminders().isEmpty()){
                            medicationNotifications.createNewMedicationNotification(medication);
                        }
                    }
                }
            }

            @Override
            public void onMedicationNotAvailable() {

            }
        });
    }

    private void createAppointmentReminders(){

        appointmentsStorage.getAllAppointments(new AppointmentDataInterface.LoadUpcomingTasksCallback() {
            @Override
            public void onTasksLoaded(List<AppointmentUpcoming> tasks) {
                //create a new appointment reminder
                if(tasks!=null){
                    for(AppointmentUpcoming appointment: tasks){
                        // Every appointment is passed, past or future. An appointment that already
                        // has a notification id keeps it, so its alarms land on the same request
                        // codes as before and replace the earlier ones.
                        appointmentNotifications.createNewAppointmentNotification(appointment);
                    }
                }
            }

            // When no data is available, nothing is scheduled and no error is reported.
            @Override
            public void onDataNotAvailable() {

            }
        });
    }

}
