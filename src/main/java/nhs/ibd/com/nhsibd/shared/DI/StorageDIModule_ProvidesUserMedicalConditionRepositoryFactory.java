/*
 * Gives Dagger a UserMedicalConditionRepository by delegating to StorageDIModule with two
 * dependencies, AppExecutors and MyDatabase, each obtained from a Provider held since
 * construction. On get(), the executor is resolved, then the database, then the module method runs
 * through the static helper, which refuses to return null. Nothing is cached in this class, so
 * each get() call repeats the whole sequence.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesUserMedicalConditionRepositoryFactory implements Factory<UserMedicalConditionRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesUserMedicalConditionRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public UserMedicalConditionRepository get() {
    return providesUserMedicalConditionRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesUserMedicalConditionRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesUserMedicalConditionRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly. A null from the module
   * raises a NullPointerException with a fixed message.
   */
  public static UserMedicalConditionRepository providesUserMedicalConditionRepository(
      StorageDIModule module, AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(module.providesUserMedicalConditionRepository(appExecutor, mydatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
