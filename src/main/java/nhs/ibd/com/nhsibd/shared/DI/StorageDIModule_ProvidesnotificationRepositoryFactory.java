/*
 * Exposes StorageDIModule's notification method as a Dagger Factory that returns a
 * NotificationsMedicationRepository. The class keeps the module and Providers for AppExecutors and
 * MyDatabase. get() draws one value from each, executor first, and passes them through a static
 * helper. That helper rejects a null repository with a NullPointerException, so users of this
 * factory get either a repository or an exception.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository;

public final class StorageDIModule_ProvidesnotificationRepositoryFactory implements Factory<NotificationsMedicationRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesnotificationRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public NotificationsMedicationRepository get() {
    // An exception from either Provider ends the call before the module method runs.
    return providesnotificationRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; the Providers are not invoked yet.
   */
  public static StorageDIModule_ProvidesnotificationRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesnotificationRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static NotificationsMedicationRepository providesnotificationRepository(
      StorageDIModule module, AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(module.providesnotificationRepository(appExecutor, mydatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
