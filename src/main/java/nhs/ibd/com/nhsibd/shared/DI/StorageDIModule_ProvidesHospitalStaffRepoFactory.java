/*
 * Supplies HospitalStaffRepository instances by passing executors and a database, drawn from two
 * providers, into StorageDIModule.providesHospitalStaffRepo. Nothing is cached here, so each
 * request goes through the module again, and any reuse depends on the module or the providers.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesHospitalStaffRepoFactory implements Factory<HospitalStaffRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  /**
   * Fields are assigned without validation, so a null module or provider is only noticed when
   * get() uses it.
   */
  public StorageDIModule_ProvidesHospitalStaffRepoFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public HospitalStaffRepository get() {
    return providesHospitalStaffRepo(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesHospitalStaffRepoFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesHospitalStaffRepoFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static HospitalStaffRepository providesHospitalStaffRepo(StorageDIModule instance,
      AppExecutors appExecutors, MyDatabase myDatabase) {
    // Enforces that the module method never yields null by throwing a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providesHospitalStaffRepo(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
