/*
 * Builds the binding named "pastAppointmentLogic". On each get() it takes one value from each of
 * six providers and passes them, with the module instance, to
 * AppointmentDIModule.providePastAppointmentsLogicInterface. The constructor only stores the
 * providers, so no dependency is created until get() runs. The static helper passes the result
 * through Preconditions.checkNotNull, so a null from the module method becomes a
 * NullPointerException instead of reaching a consumer.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class AppointmentDIModule_ProvidePastAppointmentsLogicInterfaceFactory implements Factory<ViewAppointmentsLogicInterface> {
  /**
   * This module instance holds the view and does the actual construction of the past logic object.
   */
  private final AppointmentDIModule module;

  /**
   * Each get() resolves this provider again, so the unscoped data binding creates a new data
   * object every time.
   */
  private final Provider<AppointmentDataInterface> appointmentDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<AppointmentNotificationsInterface> createNotificationsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * This provider is resolved on every get() and its value is passed to the module method along
   * with the rest.
   */
  private final Provider<AppointmentUpcomingDAO> appDAOProvider;

  /**
   * Supplies the past-appointment repository, the one input that differs from the upcoming
   * factory.
   */
  private final Provider<AppointmentsPastRepository> appointmentRepoProvider;

  public AppointmentDIModule_ProvidePastAppointmentsLogicInterfaceFactory(
      AppointmentDIModule module,
      Provider<AppointmentDataInterface> appointmentDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<AppointmentNotificationsInterface> createNotificationsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<AppointmentUpcomingDAO> appDAOProvider,
      Provider<AppointmentsPastRepository> appointmentRepoProvider) {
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
    // The providers are called in parameter order: data, credentials, notifications, message
    // factory, DAO, repository. Any one that throws stops construction before the module method
    // runs.
    return providePastAppointmentsLogicInterface(module, appointmentDataInterfaceProvider.get(), userAuthCredsProvider.get(), createNotificationsProvider.get(), messageFactoryProvider.get(), appDAOProvider.get(), appointmentRepoProvider.get());
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static AppointmentDIModule_ProvidePastAppointmentsLogicInterfaceFactory create(
      AppointmentDIModule module,
      Provider<AppointmentDataInterface> appointmentDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<AppointmentNotificationsInterface> createNotificationsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<AppointmentUpcomingDAO> appDAOProvider,
      Provider<AppointmentsPastRepository> appointmentRepoProvider) {
    return new AppointmentDIModule_ProvidePastAppointmentsLogicInterfaceFactory(module, appointmentDataInterfaceProvider, userAuthCredsProvider, createNotificationsProvider, messageFactoryProvider, appDAOProvider, appointmentRepoProvider);
  }

  /**
   * Lets callers with already resolved arguments build the past logic object directly. The
   * non-null check still applies.
   */
  public static ViewAppointmentsLogicInterface providePastAppointmentsLogicInterface(
      AppointmentDIModule instance, AppointmentDataInterface adi,
      UserAuthCredsInterface uaci, AppointmentNotificationsInterface ani,
      MessageFactory factory, AppointmentUpcomingDAO dao,
      AppointmentsPastRepository repository) {
    return Preconditions.checkNotNull(instance.providePastAppointmentsLogicInterface(adi, uaci, ani, factory, dao, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
