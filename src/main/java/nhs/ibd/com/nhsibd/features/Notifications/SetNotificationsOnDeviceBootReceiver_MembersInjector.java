/*
 * Dagger MembersInjector for the reminder-rebuilding receiver. It holds one Provider for each of
 * the receiver's five injected fields, and injectMembers pulls a value from each provider and
 * writes it into the matching field through a static setter. The static setters can also be called
 * on their own to fill a single field.
 */
package nhs.ibd.com.nhsibd.features.Notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetNotificationsOnDeviceBootReceiver_MembersInjector implements MembersInjector<SetNotificationsOnDeviceBootReceiver> {
  // Providers are stored rather than their values, so each injectMembers call asks for the objects
  // again. Whether that yields new or shared instances depends on how each type is bound.
  private final Provider<MedicationsRepository> medicationsStorageProvider;

  private final Provider<MedicationNotificationsInterface> medicationNotificationsProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentsStorageProvider;

  private final Provider<AppointmentNotificationsInterface> appointmentNotificationsProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  // Only stores the five providers; no provider is called until injectMembers runs.
  public SetNotificationsOnDeviceBootReceiver_MembersInjector(
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationNotificationsInterface> medicationNotificationsProvider,
      Provider<AppointmentsUpcomingRepository> appointmentsStorageProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotificationsProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    this.medicationsStorageProvider = medicationsStorageProvider;
    this.medicationNotificationsProvider = medicationNotificationsProvider;
    this.appointmentsStorageProvider = appointmentsStorageProvider;
    this.appointmentNotificationsProvider = appointmentNotificationsProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
  }

  // Static factory equivalent to calling the constructor with the same five providers in the same
  // order.
  public static MembersInjector<SetNotificationsOnDeviceBootReceiver> create(
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationNotificationsInterface> medicationNotificationsProvider,
      Provider<AppointmentsUpcomingRepository> appointmentsStorageProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotificationsProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    return new SetNotificationsOnDeviceBootReceiver_MembersInjector(medicationsStorageProvider, medicationNotificationsProvider, appointmentsStorageProvider, appointmentNotificationsProvider, userAuthCredsProvider);
  }

  @Override
  public void injectMembers(SetNotificationsOnDeviceBootReceiver instance) {
    // Each provider's get is called once per injectMembers call, in this fixed order.
    injectMedicationsStorage(instance, medicationsStorageProvider.get());
    injectMedicationNotifications(instance, medicationNotificationsProvider.get());
    injectAppointmentsStorage(instance, appointmentsStorageProvider.get());
    injectAppointmentNotifications(instance, appointmentNotificationsProvider.get());
    // A null from any provider is stored as it is, since no check is made here.
    injectUserAuthCreds(instance, userAuthCredsProvider.get());
  }

  // Each static setter assigns one field directly, which compiles only because the receiver's
  // fields are package-private and in the same package.
  public static void injectMedicationsStorage(SetNotificationsOnDeviceBootReceiver instance,
      MedicationsRepository medicationsStorage) {
    instance.medicationsStorage = medicationsStorage;
  }

  public static void injectMedicationNotifications(SetNotificationsOnDeviceBootReceiver instance,
      MedicationNotificationsInterface medicationNotifications) {
    instance.medicationNotifications = medicationNotifications;
  }

  public static void injectAppointmentsStorage(SetNotificationsOnDeviceBootReceiver instance,
      AppointmentsUpcomingRepository appointmentsStorage) {
    instance.appointmentsStorage = appointmentsStorage;
  }

  // Sets the service whose createNewAppointmentNotification the receiver calls for every stored
  // appointment.
  public static void injectAppointmentNotifications(SetNotificationsOnDeviceBootReceiver instance,
      AppointmentNotificationsInterface appointmentNotifications) {
    instance.appointmentNotifications = appointmentNotifications;
  }

  public static void injectUserAuthCreds(SetNotificationsOnDeviceBootReceiver instance,
      UserAuthCredsInterface userAuthCreds) {
    instance.userAuthCreds = userAuthCreds;
  }
}
