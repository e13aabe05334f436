/*
 * Supplies an AppointmentsUpcomingRepository, although its own methods and the module method it
 * calls are named providesAppointmentsRepository. The repository is built from an AppExecutors and
 * a MyDatabase obtained through providers. get, create and the static provides method follow the
 * same path as the other repository factories here: resolve the dependencies, delegate to the
 * module, then check for null.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesAppointmentsRepositoryFactory implements Factory<AppointmentsUpcomingRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesAppointmentsRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public AppointmentsUpcomingRepository get() {
    // Resolves the executor before the database, then lets the module build the repository; no
    // instance is cached on this factory.
    return providesAppointmentsRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesAppointmentsRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesAppointmentsRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  /**
   * The module's return value goes through a null check that throws a NullPointerException with
   * the message below.
   */
  public static AppointmentsUpcomingRepository providesAppointmentsRepository(
      StorageDIModule instance, AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(instance.providesAppointmentsRepository(appExecutor, mydatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
