/*
 * Supplies a ClearStorageRepository by asking MoreDIModule to build one from an AppExecutors and a
 * MyDatabase taken from two providers. Callers can use an instance, made with the constructor or
 * create and then asked with get, or call the static method with arguments they already hold. Both
 * routes refuse a null result.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class MoreDIModule_ProvideClearStorageRepositoryFactory implements Factory<ClearStorageRepository> {
  private final MoreDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public MoreDIModule_ProvideClearStorageRepositoryFactory(MoreDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public ClearStorageRepository get() {
    // Nothing is cached here. Each call fetches both dependencies again, executors first and then
    // the database, and calls the module method again, so whether callers share one repository
    // depends on the providers and the module.
    return Preconditions.checkNotNull(
        module.provideClearStorageRepository( appExecutorProvider.get(), mydatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreDIModule_ProvideClearStorageRepositoryFactory create(MoreDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new MoreDIModule_ProvideClearStorageRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  /** Proxies {@link MoreDIModule#provideClearStorageRepository(AppExecutors, MyDatabase)}. */
  public static ClearStorageRepository provideClearStorageRepository(MoreDIModule instance,
      AppExecutors appExecutor, MyDatabase mydatabase) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of handing null back.
    return Preconditions.checkNotNull(
        instance.provideClearStorageRepository( appExecutor, mydatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
