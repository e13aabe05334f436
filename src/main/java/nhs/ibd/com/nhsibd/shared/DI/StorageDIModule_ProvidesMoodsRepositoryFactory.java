/*
 * Supplies a TrackersRepository through StorageDIModule.providesMoodsRepository, feeding it an
 * AppExecutors and a MyDatabase drawn from two providers. The type handed out is
 * TrackersRepository, not a type named after moods.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesMoodsRepositoryFactory implements Factory<TrackersRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  /**
   * Providers are stored unresolved, and nothing is read from them until get().
   */
  public StorageDIModule_ProvidesMoodsRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public TrackersRepository get() {
    // Executors are fetched before the database. The repository is not kept, so the module runs on
    // every call.
    return providesMoodsRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesMoodsRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesMoodsRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static TrackersRepository providesMoodsRepository(StorageDIModule instance,
      AppExecutors appExecutors, MyDatabase myDatabase) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.providesMoodsRepository(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
