/*
 * Connects StorageDIModule's wellness method to Dagger's Factory interface, producing a
 * WellnessRepository from an AppExecutors and a MyDatabase. The Providers for those two are kept
 * as final fields and called only inside get(). Their results pass through a static helper that
 * guards against a null return.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessRepository;

public final class StorageDIModule_ProvidesWellnessRepositoryFactory implements Factory<WellnessRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesWellnessRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public WellnessRepository get() {
    // Each call consults both Providers again, executor before database, before the module method
    // is invoked.
    return providesWellnessRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  /**
   * Static creation point matching the constructor; no Provider is called here.
   */
  public static StorageDIModule_ProvidesWellnessRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesWellnessRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static WellnessRepository providesWellnessRepository(StorageDIModule module,
      AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(module.providesWellnessRepository(appExecutor, mydatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
