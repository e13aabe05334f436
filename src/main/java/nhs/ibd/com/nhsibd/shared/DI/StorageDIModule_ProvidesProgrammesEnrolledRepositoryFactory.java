/*
 * Supplies a ProgrammeEnrolledRepository via StorageDIModule.providesProgrammesEnrolledRepository,
 * passing an AppExecutors and a MyDatabase looked up from providers. get() and the static
 * providing method share one path, so the non-null rule holds either way.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;

public final class StorageDIModule_ProvidesProgrammesEnrolledRepositoryFactory implements Factory<ProgrammeEnrolledRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  /**
   * Assigns the module and providers without checks or lookups, so a null argument fails only once
   * get() runs.
   */
  public StorageDIModule_ProvidesProgrammesEnrolledRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public ProgrammeEnrolledRepository get() {
    // Each call resolves both providers afresh, executors first, and asks the module for a
    // repository. No result is cached here.
    return providesProgrammesEnrolledRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesProgrammesEnrolledRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesProgrammesEnrolledRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static ProgrammeEnrolledRepository providesProgrammesEnrolledRepository(
      StorageDIModule instance, AppExecutors appExecutors, MyDatabase myDatabase) {
    // A null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesProgrammesEnrolledRepository(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
