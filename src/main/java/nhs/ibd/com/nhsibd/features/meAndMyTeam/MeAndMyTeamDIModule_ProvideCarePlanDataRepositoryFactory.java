/*
 * Factory for CarePlanDataRepository that depends on the module and a single ApiService provider,
 * because the module method takes no ApiFailure. get() resolves ApiService and forwards it to the
 * static method, which calls the module and refuses a null result.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideCarePlanDataRepositoryFactory implements Factory<CarePlanDataRepository> {
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MeAndMyTeamDIModule_ProvideCarePlanDataRepositoryFactory(MeAndMyTeamDIModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CarePlanDataRepository get() {
    // A new repository is built on each call, because neither this factory nor the module method
    // caches it.
    return provideCarePlanDataRepository(module, apiServiceProvider.get());
  }

  public static MeAndMyTeamDIModule_ProvideCarePlanDataRepositoryFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider) {
    return new MeAndMyTeamDIModule_ProvideCarePlanDataRepositoryFactory(module, apiServiceProvider);
  }

  public static CarePlanDataRepository provideCarePlanDataRepository(
      MeAndMyTeamDIModule instance, ApiService apiService) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCarePlanDataRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
