/*
 * Turns an AppExecutors and a MyDatabase into an AppointmentsPastRepository by delegating to the
 * module's providesAppointmentsPastRepository. The instance path, get, fetches both dependencies
 * from providers, while the static path takes them directly; both share one null check on the
 * module's result.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesAppointmentsPastRepositoryFactory implements Factory<AppointmentsPastRepository> {
  private final StorageDIModule module;

  /**
   * Provider fields hold no values themselves; the executor and the database are pulled from them
   * on each get, executor first, then database.
   */
  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesAppointmentsPastRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public AppointmentsPastRepository get() {
    return providesAppointmentsPastRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesAppointmentsPastRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesAppointmentsPastRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  /**
   * If the module method returns null, Preconditions throws a NullPointerException with the
   * message text, so callers can rely on a non-null repository.
   */
  public static AppointmentsPastRepository providesAppointmentsPastRepository(
      StorageDIModule instance, AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(instance.providesAppointmentsPastRepository(appExecutor, mydatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
