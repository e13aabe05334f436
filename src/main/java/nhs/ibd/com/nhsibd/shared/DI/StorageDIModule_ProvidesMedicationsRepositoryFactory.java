/*
 * Turns an AppExecutors and a MyDatabase, each obtained from a provider, into a
 * MedicationsRepository via StorageDIModule.providesMedicationsRepository. Construction only
 * records the providers, and dependencies are resolved lazily inside get().
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesMedicationsRepositoryFactory implements Factory<MedicationsRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesMedicationsRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public MedicationsRepository get() {
    // The executors provider is called first, then the database provider, following Java's
    // left-to-right argument order.
    return providesMedicationsRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  /**
   * Same as the constructor: it resolves nothing, so calling it while wiring the graph builds no
   * repository yet.
   */
  public static StorageDIModule_ProvidesMedicationsRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesMedicationsRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static MedicationsRepository providesMedicationsRepository(StorageDIModule instance,
      AppExecutors appExecutors, MyDatabase myDatabase) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesMedicationsRepository(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
