/*
 * Builds the appointment-type repository for Dagger by reading the app's executors and the
 * database from their providers and passing them to the module. The module creates the repository
 * from the executors and the database's appointment-type DAO. A null result throws a
 * NullPointerException with the message shown, so get() never yields null.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType.AppointmentTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrEditAppointmentDIModule_ProvideAppointmentsTypeRepositoryeFactory implements Factory<AppointmentTypeRepository> {
  private final AddOrEditAppointmentDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydbProvider;

  public AddOrEditAppointmentDIModule_ProvideAppointmentsTypeRepositoryeFactory(
      AddOrEditAppointmentDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydbProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydbProvider = mydbProvider;
  }

  @Override
  public AppointmentTypeRepository get() {
    // Each call resolves both providers again and builds a fresh repository, because neither this
    // class nor the module caches the result.
    return provideAppointmentsTypeRepositorye(module, appExecutorProvider.get(), mydbProvider.get());
  }

  public static AddOrEditAppointmentDIModule_ProvideAppointmentsTypeRepositoryeFactory create(
      AddOrEditAppointmentDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydbProvider) {
    return new AddOrEditAppointmentDIModule_ProvideAppointmentsTypeRepositoryeFactory(module, appExecutorProvider, mydbProvider);
  }

  public static AppointmentTypeRepository provideAppointmentsTypeRepositorye(
      AddOrEditAppointmentDIModule instance, AppExecutors appExecutors, MyDatabase mydb) {
    // The module pulls the DAO out of the database itself, so this helper needs only the database
    // object and the executors.
    return Preconditions.checkNotNull(instance.provideAppointmentsTypeRepositorye(appExecutors, mydb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
