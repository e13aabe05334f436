/*
 * Provides a HospitalRepository by calling StorageDIModule.providesHospitalRepo with an
 * AppExecutors and a MyDatabase looked up from providers at request time. get() and the static
 * method share the same null-checked path.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesHospitalRepoFactory implements Factory<HospitalRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesHospitalRepoFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public HospitalRepository get() {
    // Executors are resolved before the database because Java evaluates arguments left to right.
    // If either provider throws, the module method is never called.
    return providesHospitalRepo(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesHospitalRepoFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesHospitalRepoFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static HospitalRepository providesHospitalRepo(StorageDIModule instance,
      AppExecutors appExecutors, MyDatabase myDatabase) {
    // A null from the module raises a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providesHospitalRepo(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
