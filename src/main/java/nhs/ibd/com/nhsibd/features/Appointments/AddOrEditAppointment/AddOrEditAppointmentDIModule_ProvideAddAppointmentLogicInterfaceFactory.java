/*
 * Builds the screen's logic object for Dagger. It holds the module and eight providers, and on
 * each get() it resolves every provider and passes the results, in a fixed order, to the module's
 * provides method. The data provider and the appointment-type repository provider resolve through
 * the module's own provides methods, so each get() can also trigger new data and repository
 * objects. A null result from the module throws a NullPointerException, so a logic object is
 * always returned.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
public final class AddOrEditAppointmentDIModule_ProvideAddAppointmentLogicInterfaceFactory implements Factory<AddOrEditAppointmentLogicInterface> {
  private final AddOrEditAppointmentDIModule module;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<StoredArrays> storedArraysProvider;

  private final Provider<AppointmentNotificationsInterface> createNotificationsProvider;

  // Resolved through the data factory, so each get() here leads to a new
  // AddOrEditAppointmentDataImpl.
  private final Provider<AddOrEditAppointmentDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  // The field name says "Dap", but it holds a provider of the upcoming-appointments repository.
  // That repository becomes the logic object's upcoming-appointment store.
  private final Provider<AppointmentsUpcomingRepository> appointmentDapProvider;

  private final Provider<AppointmentsPastRepository> appointmentpastDaoProvider;

  private final Provider<AppointmentTypeRepository> appointmentTypeRepoProvider;

  // The constructor only stores references. No provider is read until get() runs, so building this
  // factory has no side effects.
  public AddOrEditAppointmentDIModule_ProvideAddAppointmentLogicInterfaceFactory(
      AddOrEditAppointmentDIModule module, Provider<MessageFactory> messageFactoryProvider,
      Provider<StoredArrays> storedArraysProvider,
      Provider<AppointmentNotificationsInterface> createNotificationsProvider,
      Provider<AddOrEditAppointmentDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<AppointmentsUpcomingRepository> appointmentDapProvider,
      Provider<AppointmentsPastRepository> appointmentpastDaoProvider,
      Provider<AppointmentTypeRepository> appointmentTypeRepoProvider) {
    this.module = module;
    this.messageFactoryProvider = messageFactoryProvider;
    this.storedArraysProvider = storedArraysProvider;
    this.createNotificationsProvider = createNotificationsProvider;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.appointmentDapProvider = appointmentDapProvider;
    this.appointmentpastDaoProvider = appointmentpastDaoProvider;
    this.appointmentTypeRepoProvider = appointmentTypeRepoProvider;
  }

  @Override
  public AddOrEditAppointmentLogicInterface get() {
    // All eight providers are read in parameter order before the module is called. If any provider
    // throws, no logic object is built.
    return provideAddAppointmentLogicInterface(module, messageFactoryProvider.get(), storedArraysProvider.get(), createNotificationsProvider.get(), dataProvider.get(), userAuthCredsProvider.get(), appointmentDapProvider.get(), appointmentpastDaoProvider.get(), appointmentTypeRepoProvider.get());
  }

  // Does the same job as the constructor. It exists so callers can use a static factory method
  // instead of new.
  public static AddOrEditAppointmentDIModule_ProvideAddAppointmentLogicInterfaceFactory create(
      AddOrEditAppointmentDIModule module, Provider<MessageFactory> messageFactoryProvider,
      Provider<StoredArrays> storedArraysProvider,
      Provider<AppointmentNotificationsInterface> createNotificationsProvider,
      Provider<AddOrEditAppointmentDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<AppointmentsUpcomingRepository> appointmentDapProvider,
      Provider<AppointmentsPastRepository> appointmentpastDaoProvider,
      Provider<AppointmentTypeRepository> appointmentTypeRepoProvider) {
    return new AddOrEditAppointmentDIModule_ProvideAddAppointmentLogicInterfaceFactory(module, messageFactoryProvider, storedArraysProvider, createNotificationsProvider, dataProvider, userAuthCredsProvider, appointmentDapProvider, appointmentpastDaoProvider, appointmentTypeRepoProvider);
  }

  public static AddOrEditAppointmentLogicInterface provideAddAppointmentLogicInterface(
      AddOrEditAppointmentDIModule instance, MessageFactory messageFactory,
      StoredArrays storedArrays, AppointmentNotificationsInterface createNotifications,
      AddOrEditAppointmentDataInterface data, UserAuthCredsInterface userAuthCreds,
      AppointmentsUpcomingRepository appointmentDap, AppointmentsPastRepository appointmentpastDao,
      AppointmentTypeRepository appointmentTypeRepo) {
    // The module method receives the eight values in the same order as its signature. The module
    // adds its stored view first, and the message is used if the module returns null.
    return Preconditions.checkNotNull(instance.provideAddAppointmentLogicInterface(messageFactory, storedArrays, createNotifications, data, userAuthCreds, appointmentDap, appointmentpastDao, appointmentTypeRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
