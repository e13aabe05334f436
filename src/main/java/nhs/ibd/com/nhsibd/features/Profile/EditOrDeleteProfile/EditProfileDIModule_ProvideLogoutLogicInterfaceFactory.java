/*
 * Supplies a LogoutLogicInterface by taking one object from each of eight providers and passing
 * them, in a fixed order, to the module's provideLogoutLogicInterface. The create method builds
 * the factory from the module and the providers. Each call to get resolves every provider again,
 * so whether the parts are shared or new depends on how those providers are scoped. The static
 * provideLogoutLogicInterface can also be called without a factory, and it rejects a null result
 * from the module.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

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

public final class EditProfileDIModule_ProvideLogoutLogicInterfaceFactory implements Factory<LogoutLogicInterface> {
  /**
   * Module instance whose provideLogoutLogicInterface builds the object; get calls it every time.
   */
  private final EditProfileDIModule module;

  private final Provider<ClearStorageInterface> clearStorageProvider;

  /**
   * Holds a ClearStorageRepository, which is a separate binding from the ClearStorageInterface
   * above; the module receives both.
   */
  private final Provider<ClearStorageRepository> logoutRepositoryProvider;

  private final Provider<MedicationsRepository> medicationRepoProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentrepoProvider;

  private final Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider;

  private final Provider<AppointmentNotificationsInterface> appointmentNotifictaionInterfaceProvider;

  private final Provider<FcmDataInterface> fcmDataInterfaceProvider;

  private final Provider<FcmStorageInterface> fcmStorageInterfaceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs.
   */
  public EditProfileDIModule_ProvideLogoutLogicInterfaceFactory(EditProfileDIModule module,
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
    // The argument order must match the module method's parameter list. If any provider throws,
    // the exception leaves get before the module is called.
    return provideLogoutLogicInterface(module, clearStorageProvider.get(), logoutRepositoryProvider.get(), medicationRepoProvider.get(), appointmentrepoProvider.get(), medicationnotificationInterfaceProvider.get(), appointmentNotifictaionInterfaceProvider.get(), fcmDataInterfaceProvider.get(), fcmStorageInterfaceProvider.get());
  }

  /**
   * Static entry point that wires a factory; it is the same as calling the constructor with the
   * same nine arguments.
   */
  public static EditProfileDIModule_ProvideLogoutLogicInterfaceFactory create(EditProfileDIModule module,
      Provider<ClearStorageInterface> clearStorageProvider,
      Provider<ClearStorageRepository> logoutRepositoryProvider,
      Provider<MedicationsRepository> medicationRepoProvider,
      Provider<AppointmentsUpcomingRepository> appointmentrepoProvider,
      Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotifictaionInterfaceProvider,
      Provider<FcmDataInterface> fcmDataInterfaceProvider,
      Provider<FcmStorageInterface> fcmStorageInterfaceProvider) {
    return new EditProfileDIModule_ProvideLogoutLogicInterfaceFactory(module, clearStorageProvider, logoutRepositoryProvider, medicationRepoProvider, appointmentrepoProvider, medicationnotificationInterfaceProvider, appointmentNotifictaionInterfaceProvider, fcmDataInterfaceProvider, fcmStorageInterfaceProvider);
  }

  public static LogoutLogicInterface provideLogoutLogicInterface(EditProfileDIModule instance,
      ClearStorageInterface clearStorageInterface,
      ClearStorageRepository logoutRepository,
      MedicationsRepository medicationRepo,
      AppointmentsUpcomingRepository appointmentrepo,
      MedicationNotificationsInterface medicationnotificationInterface,
      AppointmentNotificationsInterface appointmentNotifictaionInterface,
      FcmDataInterface fcmDataInterface, FcmStorageInterface fcmStorageInterface) {
    // If the module returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideLogoutLogicInterface(clearStorageInterface, logoutRepository, medicationRepo, appointmentrepo, medicationnotificationInterface, appointmentNotifictaionInterface, fcmDataInterface, fcmStorageInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
