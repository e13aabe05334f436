/*
 * Delivers a ClearStorageRepository built by the module's providesClearStorageRepository from an
 * AppExecutors and a MyDatabase. Each get resolves both through their providers and delegates to
 * the module. create is the static way to assemble the factory around a module and those two
 * providers.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesClearStorageRepositoryFactory implements Factory<ClearStorageRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesClearStorageRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public ClearStorageRepository get() {
    // Because the providers are consulted on each call rather than once at construction, the next
    // get picks up whatever they return at that time.
    return providesClearStorageRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesClearStorageRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesClearStorageRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static ClearStorageRepository providesClearStorageRepository(StorageDIModule instance,
      AppExecutors appExecutor, MyDatabase mydatabase) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesClearStorageRepository(appExecutor, mydatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
