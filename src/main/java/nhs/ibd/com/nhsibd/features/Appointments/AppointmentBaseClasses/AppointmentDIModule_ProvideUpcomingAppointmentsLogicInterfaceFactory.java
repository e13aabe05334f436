/*
 * Builds the binding named "upcomingAppointmentLogic" and mirrors the past factory, with an
 * AppointmentsUpcomingRepository in place of the past one. Each get() takes the current value from
 * all six providers and passes them, with the module, to
 * AppointmentDIModule.provideUpcomingAppointmentsLogicInterface. The constructor only stores the
 * providers, so dependencies are created only when get() runs. The result passes through
 * Preconditions.checkNotNull, so a null from the module method becomes a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class AppointmentDIModule_ProvideUpcomingAppointmentsLogicInterfaceFactory implements Factory<ViewAppointmentsLogicInterface> {
  /**
   * Holds the view that the module hands to each upcoming logic object it builds.
   */
  private final AppointmentDIModule module;

  /**
   * Resolved on every get(). The data binding is unscoped, so each upcoming logic object gets its
   * own data object.
   */
  private final Provider<AppointmentDataInterface> appointmentDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<AppointmentNotificationsInterface> createNotificationsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * The DAO is resolved and passed through to the module method on every get().
   */
  private final Provider<AppointmentUpcomingDAO> appDAOProvider;

  /**
   * The upcoming repository is what separates this factory's output from the past variant.
   */
  private final Provider<AppointmentsUpcomingRepository> appointmentRepoProvider;

  public AppointmentDIModule_ProvideUpcomingAppointmentsLogicInterfaceFactory(
      AppointmentDIModule module,
      Provider<AppointmentDataInterface> appointmentDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<AppointmentNotificationsInterface> createNotificationsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<AppointmentUpcomingDAO> appDAOProvider,
      Provider<AppointmentsUpcomingRepository> appointmentRepoProvider) {
    this.module = module;
    this.appointmentDataInterfaceProvider = appointmentDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.createNotificationsProvider = createNotificationsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.appDAOProvider = appDAOProvider;
    this.appointmentRepoProvider = appointmentRepoProvider;
  }

  @Override
  public ViewAppointmentsLogicInterface get() {
    // The six providers are called in declaration order. An exception from any one aborts before
    // the module method runs.
    return provideUpcomingAppointmentsLogicInterface(module, appointmentDataInterfaceProvider.get(), userAuthCredsProvider.get(), createNotificationsProvider.get(), messageFactoryProvider.get(), appDAOProvider.get(), appointmentRepoProvider.get());
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static AppointmentDIModule_ProvideUpcomingAppointmentsLogicInterfaceFactory create(
      AppointmentDIModule module,
      Provider<AppointmentDataInterface> appointmentDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<AppointmentNotificationsInterface> createNotificationsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<AppointmentUpcomingDAO> appDAOProvider,
      Provider<AppointmentsUpcomingRepository> appointmentRepoProvider) {
    return new AppointmentDIModule_ProvideUpcomingAppointmentsLogicInterfaceFactory(module, appointmentDataInterfaceProvider, userAuthCredsProvider, createNotificationsProvider, messageFactoryProvider, appDAOProvider, appointmentRepoProvider);
  }

  /**
   * Usable directly with already resolved arguments. It applies the same non-null check as get().
   */
  public static ViewAppointmentsLogicInterface provideUpcomingAppointmentsLogicInterface(
      AppointmentDIModule instance, AppointmentDataInterface adi,
      UserAuthCredsInterface uaci, AppointmentNotificationsInterface ani,
      MessageFactory factory, AppointmentUpcomingDAO dao,
      AppointmentsUpcomingRepository repository) {
    return Preconditions.checkNotNull(instance.provideUpcomingAppointmentsLogicInterface(adi, uaci, ani, factory, dao, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
