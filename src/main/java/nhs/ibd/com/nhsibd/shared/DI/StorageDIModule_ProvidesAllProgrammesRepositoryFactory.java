/*
 * Provides an AllProgrammesRepository by passing an AppExecutors and a MyDatabase, each fetched
 * from its own provider, into the module's providesAllProgrammesRepository and returning the
 * result after a non-null check. The create method and the constructor are interchangeable ways of
 * building the factory.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesRepository;

public final class StorageDIModule_ProvidesAllProgrammesRepositoryFactory implements Factory<AllProgrammesRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesAllProgrammesRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public AllProgrammesRepository get() {
    // Every call goes back to both providers and the module, so this class keeps no repository of
    // its own between calls.
    return providesAllProgrammesRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesAllProgrammesRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesAllProgrammesRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static AllProgrammesRepository providesAllProgrammesRepository(
      StorageDIModule instance, AppExecutors appExecutor, MyDatabase mydatabase) {
    // A null repository from the module raises a NullPointerException with this message rather
    // than reaching callers.
    return Preconditions.checkNotNull(instance.providesAllProgrammesRepository(appExecutor, mydatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
