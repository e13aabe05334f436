/*
 * Builds the LogoutLogicInterface from eight collaborators: the clear-storage interface and
 * repository, the medications and upcoming-appointments repositories, the medication and
 * appointment notification interfaces, and the FCM data and storage interfaces. The constructor
 * and create only record the module and providers. All eight are fetched in parameter order each
 * time get runs and are then passed to MoreDIModule, and a null from the module becomes a
 * NullPointerException. The result is itself a dependency of the MoreLogicInterface factory below,
 * and two of the inputs match the products of the clear-storage and FCM factories above.
 */
package nhs.ibd.com.nhsibd.features.more.di;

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

public final class MoreDIModule_ProvideLogoutLogicInterfaceFactory implements Factory<LogoutLogicInterface> {
  private final MoreDIModule module;

  private final Provider<ClearStorageInterface> clearStorageProvider;

  /**
   * Holds a provider of the ClearStorageRepository type, the same type the clear-storage factory
   * at the top supplies. It is separate from the provider of the ClearStorageInterface type, and
   * both are passed on.
   */
  private final Provider<ClearStorageRepository> logoutRepositoryProvider;

  private final Provider<MedicationsRepository> medicationRepoProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentrepoProvider;

  private final Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider;

  private final Provider<AppointmentNotificationsInterface> appointmentNotifictaionInterfaceProvider;

  private final Provider<FcmDataInterface> fcmDataInterfaceProvider;

  private final Provider<FcmStorageInterface> fcmStorageInterfaceProvider;

  /**
   * Providers are stored without null checks, so a missing one fails only when get first calls it.
   */
  public MoreDIModule_ProvideLogoutLogicInterfaceFactory(MoreDIModule module,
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
    // Java evaluates these eight calls left to right, so if one provider throws, the later ones
    // are never asked and the module method is not called. For example, a failing medications
    // repository leaves both notification interfaces and both FCM interfaces unrequested. Every
    // call repeats all eight lookups and builds a new object unless the providers or the module
    // reuse instances.
    return Preconditions.checkNotNull(
        module.provideLogoutLogicInterface( clearStorageProvider.get(), logoutRepositoryProvider.get(), medicationRepoProvider.get(), appointmentrepoProvider.get(), medicationnotificationInterfaceProvider.get(), appointmentNotifictaionInterfaceProvider.get(), fcmDataInterfaceProvider.get(), fcmStorageInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreDIModule_ProvideLogoutLogicInterfaceFactory create(MoreDIModule module,
      Provider<ClearStorageInterface> clearStorageProvider,
      Provider<ClearStorageRepository> logoutRepositoryProvider,
      Provider<MedicationsRepository> medicationRepoProvider,
      Provider<AppointmentsUpcomingRepository> appointmentrepoProvider,
      Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotifictaionInterfaceProvider,
      Provider<FcmDataInterface> fcmDataInterfaceProvider,
      Provider<FcmStorageInterface> fcmStorageInterfaceProvider) {
    return new MoreDIModule_ProvideLogoutLogicInterfaceFactory(module, clearStorageProvider, logoutRepositoryProvider, medicationRepoProvider, appointmentrepoProvider, medicationnotificationInterfaceProvider, appointmentNotifictaionInterfaceProvider, fcmDataInterfaceProvider, fcmStorageInterfaceProvider);
  }

  /**
   * Proxies
   * {@link MoreDIModule#provideLogoutLogicInterface(ClearStorageInterface, ClearStorageRepository, MedicationsRepository, AppointmentsUpcomingRepository, MedicationNotificationsInterface, AppointmentNotificationsInterface, FcmDataInterface, FcmStorageInterface)}.
   */
  public static LogoutLogicInterface provideLogoutLogicInterface(MoreDIModule instance,
      ClearStorageInterface csi, ClearStorageRepository csr, MedicationsRepository mr,
      AppointmentsUpcomingRepository aur, MedicationNotificationsInterface mri,
      AppointmentNotificationsInterface ani, FcmDataInterface fdi, FcmStorageInterface fsi) {
    // These parameters arrive already resolved and go to the module unchanged, in the same order
    // as the field list, with only the null check added.
    return Preconditions.checkNotNull(
        instance.provideLogoutLogicInterface( csi, csr, mr, aur, mri, ani, fdi, fsi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
