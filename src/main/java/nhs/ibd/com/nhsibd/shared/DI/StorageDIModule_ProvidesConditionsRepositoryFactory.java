/*
 * Hands out a ConditionsRepository by passing an AppExecutors and a MyDatabase to
 * StorageDIModule.providesConditionsRepository, both resolved from stored providers. get()
 * delegates to the static method, which can also be called directly with instances already in
 * hand.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesConditionsRepositoryFactory implements Factory<ConditionsRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  /**
   * Keeps the module and providers exactly as passed. None is checked, so a null provider only
   * shows up when get() calls it.
   */
  public StorageDIModule_ProvidesConditionsRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public ConditionsRepository get() {
    return providesConditionsRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesConditionsRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesConditionsRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static ConditionsRepository providesConditionsRepository(StorageDIModule instance,
      AppExecutors appExecutors, MyDatabase myDatabase) {
    // A null result from the module is turned into a NullPointerException with this message and is
    // never returned.
    return Preconditions.checkNotNull(instance.providesConditionsRepository(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
