/*
 * Produces the FeedsRepository by forwarding an AppExecutors and a MyDatabase to
 * StorageDIModule.providesFeeds. The factory holds only the module and two providers, so every
 * get() asks the providers again rather than reusing earlier values.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesFeedsFactory implements Factory<FeedsRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesFeedsFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public FeedsRepository get() {
    return providesFeeds(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  /**
   * Static construction path that stores the providers without resolving them, so no repository is
   * built until get() runs.
   */
  public static StorageDIModule_ProvidesFeedsFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesFeedsFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static FeedsRepository providesFeeds(StorageDIModule instance, AppExecutors appExecutors,
      MyDatabase myDatabase) {
    // checkNotNull converts a null from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesFeeds(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
