/*
 * Builds a ConditionOperationTypeRepository on demand. It calls the StorageDIModule method of the
 * same name with an AppExecutors and a MyDatabase, each taken from its own provider. The instance
 * get() and the static providing method share one path, so the null check applies whichever entry
 * point is used.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesConditionOperationTypeFactory implements Factory<ConditionOperationTypeRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesConditionOperationTypeFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public ConditionOperationTypeRepository get() {
    // Java evaluates arguments left to right, so the executors provider is asked before the
    // database provider. Nothing here caches the repository, so each call reaches the module
    // again.
    return providesConditionOperationType(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesConditionOperationTypeFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesConditionOperationTypeFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static ConditionOperationTypeRepository providesConditionOperationType(
      StorageDIModule instance, AppExecutors appExecutors, MyDatabase myDatabase) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesConditionOperationType(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
