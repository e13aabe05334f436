/*
 * Serves the care-plan repository binding for the add-blood-test graph. Each get() reads an
 * ApiService from its provider and has the module wrap it in a new CarePlanDataRepositoryImpl,
 * failing fast if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AddBloodTestDIModule_ProvideCarePlanDataRepositoryFactory implements Factory<CarePlanDataRepository> {
  private final AddBloodTestDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AddBloodTestDIModule_ProvideCarePlanDataRepositoryFactory(AddBloodTestDIModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CarePlanDataRepository get() {
    return provideCarePlanDataRepository(module, apiServiceProvider.get());
  }

  public static AddBloodTestDIModule_ProvideCarePlanDataRepositoryFactory create(
      AddBloodTestDIModule module, Provider<ApiService> apiServiceProvider) {
    return new AddBloodTestDIModule_ProvideCarePlanDataRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Static, so a caller holding a module and an ApiService can build the repository without a
   * factory instance. A null result throws a NullPointerException with the message given.
   */
  public static CarePlanDataRepository provideCarePlanDataRepository(AddBloodTestDIModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideCarePlanDataRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
