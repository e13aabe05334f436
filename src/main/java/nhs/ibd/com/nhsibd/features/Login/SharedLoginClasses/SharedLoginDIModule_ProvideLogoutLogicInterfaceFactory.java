/*
 * Builds a LogoutLogicInterface by resolving eight dependencies on each get() and passing them, in
 * a fixed order, to SharedLoginDIModule.provideLogoutLogicInterface. The dependencies cover
 * clearing storage, the medication and appointment repositories, the notification interfaces for
 * both, and the FCM data and storage. Construction only stores the providers, so no dependency is
 * created until get() is called. The static helper lets callers pass already-resolved values and
 * enforces a non-null result.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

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

public final class SharedLoginDIModule_ProvideLogoutLogicInterfaceFactory implements Factory<LogoutLogicInterface> {
  /**
   * Holds the module whose provideLogoutLogicInterface method creates the returned object.
   */
  private final SharedLoginDIModule module;

  private final Provider<ClearStorageInterface> clearStorageProvider;

  /**
   * Despite its field name, this provider supplies a ClearStorageRepository. It is passed second,
   * immediately after the ClearStorageInterface.
   */
  private final Provider<ClearStorageRepository> logoutRepositoryProvider;

  private final Provider<MedicationsRepository> medicationRepoProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentrepoProvider;

  /**
   * The medication and appointment notification providers are passed as the fifth and sixth
   * arguments. Swapping them would not compile, because their types differ.
   */
  private final Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider;

  private final Provider<AppointmentNotificationsInterface> appointmentNotifictaionInterfaceProvider;

  private final Provider<FcmDataInterface> fcmDataInterfaceProvider;

  private final Provider<FcmStorageInterface> fcmStorageInterfaceProvider;

  /**
   * Stores the module and the eight providers without calling any of them.
   */
  public SharedLoginDIModule_ProvideLogoutLogicInterfaceFactory(SharedLoginDIModule module,
      Provider<ClearStorageInterface> clearStorageProvider,
      Provider<ClearStorageRepository> logoutRepositoryProvider,
      Provider<MedicationsRepository> medicationRepoProvider,
      Provider<AppointmentsUpcomingRepository> appointmentrepoProvider,
      Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotifictaionInterfaceProvider,
      Provider<FcmDataInterface> fcmDataInterfaceProvider,
      Provider<FcmStorageInterface> fcmStorageInterfaceProvider) {
    this.module = module;
    this.clearStorageProvider = clearStorageProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.medicationRepoProvider = medicationRepoProvider;
    this.appointmentrepoProvider = appointmentrepoProvider;
    this.medicationnotificationInterfaceProvider = medicationnotificationInterfaceProvider;
    this.appointmentNotifictaionInterfaceProvider = appointmentNotifictaionInterfaceProvider;
    this.fcmDataInterfaceProvider = fcmDataInterfaceProvider;
    this.fcmStorageInterfaceProvider = fcmStorageInterfaceProvider;
  }

  @Override
  public LogoutLogicInterface get() {
    // The providers are called left to right, so the storage-clearing dependencies are created
    // first and the FCM dependencies last. This order must match the module method's parameter
    // list.
    return provideLogoutLogicInterface(module, clearStorageProvider.get(), logoutRepositoryProvider.get(), medicationRepoProvider.get(), appointmentrepoProvider.get(), medicationnotificationInterfaceProvider.get(), appointmentNotifictaionInterfaceProvider.get(), fcmDataInterfaceProvider.get(), fcmStorageInterfaceProvider.get());
  }

  /**
   * Static wrapper around the constructor that takes the same arguments in the same order.
   */
  public static SharedLoginDIModule_ProvideLogoutLogicInterfaceFactory create(
      SharedLoginDIModule module, Provider<ClearStorageInterface> clearStorageProvider,
      Provider<ClearStorageRepository> logoutRepositoryProvider,
      Provider<MedicationsRepository> medicationRepoProvider,
      Provider<AppointmentsUpcomingRepository> appointmentrepoProvider,
      Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotifictaionInterfaceProvider,
      Provider<FcmDataInterface> fcmDataInterfaceProvider,
      Provider<FcmStorageInterface> fcmStorageInterfaceProvider) {
    return new SharedLoginDIModule_ProvideLogoutLogicInterfaceFactory(module, clearStorageProvider, logoutRepositoryProvider, medicationRepoProvider, appointmentrepoProvider, medicationnotificationInterfaceProvider, appointmentNotifictaionInterfaceProvider, fcmDataInterfaceProvider, fcmStorageInterfaceProvider);
  }

  /**
   * Forwards the eight resolved dependencies unchanged to the module, dropping only the module
   * argument itself.
   */
  public static LogoutLogicInterface provideLogoutLogicInterface(SharedLoginDIModule module,
      ClearStorageInterface csi, ClearStorageRepository clearStorageRepository,
      MedicationsRepository medicationsRepository,
      AppointmentsUpcomingRepository appointmentsUpcomingRepository,
      MedicationNotificationsInterface mni, AppointmentNotificationsInterface ani,
      FcmDataInterface fdi, FcmStorageInterface fsi) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideLogoutLogicInterface(csi, clearStorageRepository, medicationsRepository, appointmentsUpcomingRepository, mni, ani, fdi, fsi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
