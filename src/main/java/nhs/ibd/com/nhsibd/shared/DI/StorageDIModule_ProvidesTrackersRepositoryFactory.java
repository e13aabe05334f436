/*
 * Turns StorageDIModule's trackers method into a Dagger Factory for AllTrackersRepository. The
 * factory keeps the module plus Providers for AppExecutors and MyDatabase, and draws one value
 * from each per get(). It routes them through a static helper that throws NullPointerException if
 * the module yields null.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesTrackersRepositoryFactory implements Factory<AllTrackersRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesTrackersRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public AllTrackersRepository get() {
    // The Provider lookups happen on every call, so both dependencies are read again from their
    // Providers each time rather than cached in this class.
    return providesTrackersRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesTrackersRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesTrackersRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  /**
   * Can be used directly when both dependencies are already resolved.
   */
  public static AllTrackersRepository providesTrackersRepository(StorageDIModule module,
      AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(module.providesTrackersRepository(appExecutor, mydatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
