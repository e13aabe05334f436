/*
 * Makes a TrustRepository available to Dagger by invoking a StorageDIModule method that needs an
 * AppExecutors and a MyDatabase. Each get() resolves both through the stored Providers and passes
 * them, with the module, to the static helper. The helper's null check means the caller gets
 * either a non-null result or a NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;

public final class StorageDIModule_ProvidesTrustRepositoryFactory implements Factory<TrustRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesTrustRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public TrustRepository get() {
    // Executor first, then database: the argument order fixes the order in which the Providers are
    // consulted.
    return providesTrustRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  /**
   * Stores the Providers without calling them.
   */
  public static StorageDIModule_ProvidesTrustRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesTrustRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static TrustRepository providesTrustRepository(StorageDIModule module,
      AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(module.providesTrustRepository(appExecutor, mydatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
