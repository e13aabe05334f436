/*
 * Dagger Factory for CarePlanDataRepository that needs only an ApiService provider. get() pulls an
 * ApiService and hands it to the module. The static helper lets a caller pass the ApiService
 * directly, and Preconditions.checkNotNull makes a null repository from the module fail
 * immediately with a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardDIModule_ProvideCarePlanDataRepositoryFactory implements Factory<CarePlanDataRepository> {
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DashboardDIModule_ProvideCarePlanDataRepositoryFactory(DashboardDIModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CarePlanDataRepository get() {
    // A new repository is built on every get(); no result is kept between calls.
    return provideCarePlanDataRepository(module, apiServiceProvider.get());
  }

  public static DashboardDIModule_ProvideCarePlanDataRepositoryFactory create(
      DashboardDIModule module, Provider<ApiService> apiServiceProvider) {
    return new DashboardDIModule_ProvideCarePlanDataRepositoryFactory(module, apiServiceProvider);
  }

  public static CarePlanDataRepository provideCarePlanDataRepository(DashboardDIModule module,
      ApiService apiService) {
    return Preconditions.checkNotNull(module.provideCarePlanDataRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
