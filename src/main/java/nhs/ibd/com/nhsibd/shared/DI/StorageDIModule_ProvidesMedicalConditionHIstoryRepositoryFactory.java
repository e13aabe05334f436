/*
 * Creates a MedicalConditionHIstoryRepository by handing an AppExecutors and a MyDatabase to the
 * StorageDIModule method of the same name. The providers are stored at construction and only
 * queried when get() runs, so building the factory does not touch the database. The static
 * providing method is the shared path and holds the null check.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHIstoryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesMedicalConditionHIstoryRepositoryFactory implements Factory<MedicalConditionHIstoryRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesMedicalConditionHIstoryRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public MedicalConditionHIstoryRepository get() {
    // Each call asks both providers and the module again, and the result is not stored here.
    return providesMedicalConditionHIstoryRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesMedicalConditionHIstoryRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesMedicalConditionHIstoryRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static MedicalConditionHIstoryRepository providesMedicalConditionHIstoryRepository(
      StorageDIModule instance, AppExecutors appExecutors, MyDatabase myDatabase) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMedicalConditionHIstoryRepository(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
