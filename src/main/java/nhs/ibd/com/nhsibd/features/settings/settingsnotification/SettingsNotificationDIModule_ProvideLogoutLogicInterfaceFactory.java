/*
 * Builds the LogoutLogicInterface from eight collaborators: two storage-clearing objects, the
 * medication and appointment repositories, the medication and appointment notification interfaces,
 * and FCM data and storage interfaces. The factory holds the module plus one provider per
 * collaborator. Each get asks every provider once, in the order of the constructor parameters, and
 * hands all eight values to the module's provideLogoutLogicInterface through the static helper. A
 * null from the module becomes a NullPointerException rather than a null logout object.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

public final class SettingsNotificationDIModule_ProvideLogoutLogicInterfaceFactory implements Factory<LogoutLogicInterface> {
  private final SettingsNotificationDIModule module;

  /**
   * The two storage-clearing inputs arrive separately: this one is typed ClearStorageInterface,
   * while logoutRepositoryProvider below supplies a ClearStorageRepository, and the module
   * receives both.
   */
  private final Provider<ClearStorageInterface> clearStorageProvider;

  /**
   * Named for logout but typed ClearStorageRepository; it fills the module method's second
   * argument, logoutRepository.
   */
  private final Provider<ClearStorageRepository> logoutRepositoryProvider;

  private final Provider<MedicationsRepository> medicationrepoProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentRepoProvider;

  private final Provider<MedicationNotificationsInterface> medicationNotificationInterfaceProvider;

  private final Provider<AppointmentNotificationsInterface> appointmentNotificationInterfaceProvider;

  /**
   * FCM data and FCM storage come from separate providers and fill the last two argument
   * positions, fdi then fsi.
   */
  private final Provider<FcmDataInterface> fcmDataInterfaceProvider;

  private final Provider<FcmStorageInterface> fcmStorageInterfaceProvider;

  public SettingsNotificationDIModule_ProvideLogoutLogicInterfaceFactory(
      SettingsNotificationDIModule module, Provider<ClearStorageInterface> clearStorageProvider,
      Provider<ClearStorageRepository> logoutRepositoryProvider,
      Provider<MedicationsRepository> medicationrepoProvider,
      Provider<AppointmentsUpcomingRepository> appointmentRepoProvider,
      Provider<MedicationNotificationsInterface> medicationNotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotificationInterfaceProvider,
      Provider<FcmDataInterface> fcmDataInterfaceProvider,
      Provider<FcmStorageInterface> fcmStorageInterfaceProvider) {
    this.module = module;
    this.clearStorageProvider = clearStorageProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.medicationrepoProvider = medicationrepoProvider;
    this.appointmentRepoProvider = appointmentRepoProvider;
    this.medicationNotificationInterfaceProvider = medicationNotificationInterfaceProvider;
    this.appointmentNotificationInterfaceProvider = appointmentNotificationInterfaceProvider;
    this.fcmDataInterfaceProvider = fcmDataInterfaceProvider;
    this.fcmStorageInterfaceProvider = fcmStorageInterfaceProvider;
  }

  @Override
  public LogoutLogicInterface get() {
    // All eight providers are queried on every call, left to right from clearStorage to
    // fcmStorage. If any of them throws, the later ones are never asked and no
    // LogoutLogicInterface is built.
    return provideLogoutLogicInterface(module, clearStorageProvider.get(), logoutRepositoryProvider.get(), medicationrepoProvider.get(), appointmentRepoProvider.get(), medicationNotificationInterfaceProvider.get(), appointmentNotificationInterfaceProvider.get(), fcmDataInterfaceProvider.get(), fcmStorageInterfaceProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideLogoutLogicInterfaceFactory create(
      SettingsNotificationDIModule module, Provider<ClearStorageInterface> clearStorageProvider,
      Provider<ClearStorageRepository> logoutRepositoryProvider,
      Provider<MedicationsRepository> medicationrepoProvider,
      Provider<AppointmentsUpcomingRepository> appointmentRepoProvider,
      Provider<MedicationNotificationsInterface> medicationNotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotificationInterfaceProvider,
      Provider<FcmDataInterface> fcmDataInterfaceProvider,
      Provider<FcmStorageInterface> fcmStorageInterfaceProvider) {
    return new SettingsNotificationDIModule_ProvideLogoutLogicInterfaceFactory(module, clearStorageProvider, logoutRepositoryProvider, medicationrepoProvider, appointmentRepoProvider, medicationNotificationInterfaceProvider, appointmentNotificationInterfaceProvider, fcmDataInterfaceProvider, fcmStorageInterfaceProvider);
  }

  /**
   * The parameter order must match the module method: csi, logoutRepository, medicationRepository,
   * appointmentRepository, mni, ani, fdi, fsi. Each parameter has a distinct type, so a reordering
   * fails to compile rather than silently swapping values.
   */
  public static LogoutLogicInterface provideLogoutLogicInterface(
      SettingsNotificationDIModule instance, ClearStorageInterface csi,
      ClearStorageRepository logoutRepository, MedicationsRepository medicationRepository,
      AppointmentsUpcomingRepository appointmentRepository,
      MedicationNotificationsInterface mni, AppointmentNotificationsInterface ani,
      FcmDataInterface fdi, FcmStorageInterface fsi) {
    // A non-null result from the module is returned unchanged; a null raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLogoutLogicInterface(csi, logoutRepository, medicationRepository, appointmentRepository, mni, ani, fdi, fsi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
