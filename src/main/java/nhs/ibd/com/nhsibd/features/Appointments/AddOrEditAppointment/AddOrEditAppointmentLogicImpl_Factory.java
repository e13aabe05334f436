/*
 * Supplies AddOrEditAppointmentLogicImpl instances to Dagger through nine Providers, one for each
 * constructor dependency: the view, message factory, stored arrays, notifications, data layer,
 * user credentials, and the upcoming, past and type repositories. create() only stores the
 * providers. get() resolves every provider and hands the values to newInstance(), the only place
 * that calls the constructor. No state is kept between calls apart from the providers themselves.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import dagger.internal.Factory;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType.AppointmentTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrEditAppointmentLogicImpl_Factory implements Factory<AddOrEditAppointmentLogicImpl> {
  // Each field holds a Provider rather than a value, so a dependency is resolved only when get()
  // runs, and whether it is fresh or shared depends on that provider.
  private final Provider<AddOrEditAppointmentViewInterface> viewProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<StoredArrays> storedArraysProvider;

  private final Provider<AppointmentNotificationsInterface> createNotificationsProvider;

  private final Provider<AddOrEditAppointmentDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentDaoProvider;

  private final Provider<AppointmentsPastRepository> appointmentpastDaoProvider;

  private final Provider<AppointmentTypeRepository> appointmentTypeRepoProvider;

  // Stores the providers in the same order as the logic constructor's parameters. The order
  // matters because get() and newInstance() pass the arguments by position.
  public AddOrEditAppointmentLogicImpl_Factory(
      Provider<AddOrEditAppointmentViewInterface> viewProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<StoredArrays> storedArraysProvider,
      Provider<AppointmentNotificationsInterface> createNotificationsProvider,
      Provider<AddOrEditAppointmentDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<AppointmentsUpcomingRepository> appointmentDaoProvider,
      Provider<AppointmentsPastRepository> appointmentpastDaoProvider,
      Provider<AppointmentTypeRepository> appointmentTypeRepoProvider) {
    this.viewProvider = viewProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.storedArraysProvider = storedArraysProvider;
    this.createNotificationsProvider = createNotificationsProvider;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.appointmentDaoProvider = appointmentDaoProvider;
    this.appointmentpastDaoProvider = appointmentpastDaoProvider;
    this.appointmentTypeRepoProvider = appointmentTypeRepoProvider;
  }

  @Override
  public AddOrEditAppointmentLogicImpl get() {
    // Calls each provider once per get(), so each call builds a new AddOrEditAppointmentLogicImpl
    // from whatever the providers return at that moment.
    return newInstance(viewProvider.get(), messageFactoryProvider.get(),
        storedArraysProvider.get(), createNotificationsProvider.get(), dataProvider.get(),
        userAuthCredsProvider.get(), appointmentDaoProvider.get(),
        appointmentpastDaoProvider.get(), appointmentTypeRepoProvider.get());
  }

  // Static entry point for callers that already hold the providers. It only wraps them and
  // resolves nothing until get() is called.
  public static AddOrEditAppointmentLogicImpl_Factory create(
      Provider<AddOrEditAppointmentViewInterface> viewProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<StoredArrays> storedArraysProvider,
      Provider<AppointmentNotificationsInterface> createNotificationsProvider,
      Provider<AddOrEditAppointmentDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<AppointmentsUpcomingRepository> appointmentDaoProvider,
      Provider<AppointmentsPastRepository> appointmentpastDaoProvider,
      Provider<AppointmentTypeRepository> appointmentTypeRepoProvider) {
    return new AddOrEditAppointmentLogicImpl_Factory(viewProvider, messageFactoryProvider,
        storedArraysProvider, createNotificationsProvider, dataProvider, userAuthCredsProvider,
        appointmentDaoProvider, appointmentpastDaoProvider, appointmentTypeRepoProvider);
  }

  // Builds the logic from values that are already resolved, without going through providers. The
  // arguments map one to one onto the constructor; for example, appointmentDao is the
  // upcoming-appointments repository and appointmentpastDao is the past one.
  public static AddOrEditAppointmentLogicImpl newInstance(AddOrEditAppointmentViewInterface view,
      MessageFactory messageFactory, StoredArrays storedArrays,
      AppointmentNotificationsInterface createNotifications, AddOrEditAppointmentDataInterface data,
      UserAuthCredsInterface userAuthCreds, AppointmentsUpcomingRepository appointmentDao,
      AppointmentsPastRepository appointmentpastDao,
      AppointmentTypeRepository appointmentTypeRepo) {
    return new AddOrEditAppointmentLogicImpl(view, messageFactory, storedArrays,
        createNotifications, data, userAuthCreds, appointmentDao, appointmentpastDao,
        appointmentTypeRepo);
  }
}
