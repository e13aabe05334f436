/*
 * Supplies a LogoutLogicInterface by delegating to
 * TermsAndPoliciesDIModule.provideLogoutLogicInterface through a Dagger Factory. The constructor
 * stores the module and eight providers. Each get() pulls one value from every provider, in
 * declaration order, and hands them to the static provideLogoutLogicInterface helper. That helper
 * calls the module method and rejects a null result, so get() never returns null. create and the
 * constructor give the same object, and the static helper can be called directly when the
 * dependencies are already built.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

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

public final class TermsAndPoliciesDIModule_ProvideLogoutLogicInterfaceFactory
    implements Factory<LogoutLogicInterface> {
  /**
   * Module whose provides method builds the result; the same instance is reused on every get().
   */
  private final TermsAndPoliciesDIModule module;

  /**
   * Supplies the ClearStorageInterface passed as the first dependency, named logoutRepository1 in
   * provideLogoutLogicInterface. The ClearStorageRepository provider below supplies the second, so
   * the two must not be swapped if the module method changes.
   */
  private final Provider<ClearStorageInterface> clearStorageProvider;

  private final Provider<ClearStorageRepository> logoutRepositoryProvider;

  private final Provider<MedicationsRepository> medicationRepoProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentrepoProvider;

  /**
   * This provider and the three below fill the fifth to eighth arguments of the module method, in
   * the order declared here.
   */
  private final Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider;

  private final Provider<AppointmentNotificationsInterface>
      appointmentNotifictaionInterfaceProvider;

  private final Provider<FcmDataInterface> fcmDataInterfaceProvider;

  private final Provider<FcmStorageInterface> fcmStorageInterfaceProvider;

  /**
   * Only stores references and invokes no provider, so building the factory creates none of the
   * dependencies; they are created in get().
   */
  public TermsAndPoliciesDIModule_ProvideLogoutLogicInterfaceFactory(
      TermsAndPoliciesDIModule module,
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

  /**
   * Calls every provider once per invocation, left to right in argument order. Whether storage,
   * repositories and notification objects are shared or new each time depends on what each
   * provider returns.
   */
  @Override
  public LogoutLogicInterface get() {
    return provideLogoutLogicInterface(
        module,
        clearStorageProvider.get(),
        logoutRepositoryProvider.get(),
        medicationRepoProvider.get(),
        appointmentrepoProvider.get(),
        medicationnotificationInterfaceProvider.get(),
        appointmentNotifictaionInterfaceProvider.get(),
        fcmDataInterfaceProvider.get(),
        fcmStorageInterfaceProvider.get());
  }

  /**
   * Static route equal to calling the constructor, with the same nine-argument order.
   */
  public static TermsAndPoliciesDIModule_ProvideLogoutLogicInterfaceFactory create(
      TermsAndPoliciesDIModule module,
      Provider<ClearStorageInterface> clearStorageProvider,
      Provider<ClearStorageRepository> logoutRepositoryProvider,
      Provider<MedicationsRepository> medicationRepoProvider,
      Provider<AppointmentsUpcomingRepository> appointmentrepoProvider,
      Provider<MedicationNotificationsInterface> medicationnotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotifictaionInterfaceProvider,
      Provider<FcmDataInterface> fcmDataInterfaceProvider,
      Provider<FcmStorageInterface> fcmStorageInterfaceProvider) {
    return new TermsAndPoliciesDIModule_ProvideLogoutLogicInterfaceFactory(
        module,
        clearStorageProvider,
        logoutRepositoryProvider,
        medicationRepoProvider,
        appointmentrepoProvider,
        medicationnotificationInterfaceProvider,
        appointmentNotifictaionInterfaceProvider,
        fcmDataInterfaceProvider,
        fcmStorageInterfaceProvider);
  }

  /**
   * Works without a factory instance. It forwards its eight dependencies to the module in the
   * order received and returns the module's result.
   */
  public static LogoutLogicInterface provideLogoutLogicInterface(
      TermsAndPoliciesDIModule instance,
      ClearStorageInterface logoutRepository1,
      ClearStorageRepository logoutRepository,
      MedicationsRepository medicationRepository,
      AppointmentsUpcomingRepository appointmentsRepository,
      MedicationNotificationsInterface medicationNotifications,
      AppointmentNotificationsInterface appointmentNotifications,
      FcmDataInterface fcmDataInterface,
      FcmStorageInterface fcmStorageInterface) {
    // checkNotNull throws NullPointerException with the message below when the module returns
    // null, so the failure shows at injection time instead of as a null used later.
    return Preconditions.checkNotNull(
        instance.provideLogoutLogicInterface(
            logoutRepository1,
            logoutRepository,
            medicationRepository,
            appointmentsRepository,
            medicationNotifications,
            appointmentNotifications,
            fcmDataInterface,
            fcmStorageInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
