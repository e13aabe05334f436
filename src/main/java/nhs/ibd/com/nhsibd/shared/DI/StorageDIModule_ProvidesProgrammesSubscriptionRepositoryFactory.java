/*
 * Builds a ProgramSubscriptionRepository for Dagger by calling a StorageDIModule method with an
 * AppExecutors and a MyDatabase. The module and the two Providers are fixed at construction. Every
 * get() takes one value from each Provider and hands both to the module through the static helper,
 * which refuses a null result. The Providers are only stored, so nothing is resolved until get()
 * is called.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionRepository;

public final class StorageDIModule_ProvidesProgrammesSubscriptionRepositoryFactory implements Factory<ProgramSubscriptionRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesProgrammesSubscriptionRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public ProgramSubscriptionRepository get() {
    // Java evaluates arguments left to right, so AppExecutors is fetched before MyDatabase. If
    // either Provider throws, the call stops before the module method runs.
    return providesProgrammesSubscriptionRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the Providers without calling them.
   */
  public static StorageDIModule_ProvidesProgrammesSubscriptionRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesProgrammesSubscriptionRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static ProgramSubscriptionRepository providesProgrammesSubscriptionRepository(
      StorageDIModule module, AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(module.providesProgrammesSubscriptionRepository(appExecutor, mydatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
