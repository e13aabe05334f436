/*
 * Provides a NotesRepository to Dagger by calling StorageDIModule with an AppExecutors and a
 * MyDatabase taken from two stored Providers. The Providers are not called until get(), which
 * evaluates them in argument order. It hands the results to a static helper that throws
 * NullPointerException on a null repository.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;

public final class StorageDIModule_ProvidesnotesRepositoryFactory implements Factory<NotesRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesnotesRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public NotesRepository get() {
    // Nothing is cached here, so every call repeats both Provider lookups and the module call.
    return providesnotesRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  /**
   * Only stores its arguments; no dependency is resolved at creation.
   */
  public static StorageDIModule_ProvidesnotesRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesnotesRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static NotesRepository providesnotesRepository(StorageDIModule module,
      AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(module.providesnotesRepository(appExecutor, mydatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
