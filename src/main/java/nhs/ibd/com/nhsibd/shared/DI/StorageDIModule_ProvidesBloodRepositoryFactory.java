/*
 * Creates a BloodsRepository through the module's providesBloodRepository, feeding it an
 * AppExecutors and a MyDatabase taken from the providers the factory holds. The static
 * providesBloodRepository accepts both objects directly for callers that need no provider in
 * between.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;

public final class StorageDIModule_ProvidesBloodRepositoryFactory implements Factory<BloodsRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  /**
   * Assigns the module and both providers as given; none is checked for null here, so a missing
   * dependency shows up only when get dereferences it.
   */
  public StorageDIModule_ProvidesBloodRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public BloodsRepository get() {
    return providesBloodRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesBloodRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesBloodRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static BloodsRepository providesBloodRepository(StorageDIModule instance,
      AppExecutors appExecutor, MyDatabase mydatabase) {
    // Returns the module's repository only if it is non-null; otherwise a NullPointerException
    // with the message is thrown.
    return Preconditions.checkNotNull(instance.providesBloodRepository(appExecutor, mydatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
