/*
 * Gives Dagger a CarePlanDataRepository by calling the module's provide method with an ApiService
 * taken from its provider each time get runs. A null from the module is turned into an exception.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MySymptomsQuestionnaireDIModule_ProvideCarePlanDataRepositoryFactory implements Factory<CarePlanDataRepository> {
  private final MySymptomsQuestionnaireDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MySymptomsQuestionnaireDIModule_ProvideCarePlanDataRepositoryFactory(
      MySymptomsQuestionnaireDIModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CarePlanDataRepository get() {
    // Gets a fresh ApiService from the provider on each call, then builds a new repository with
    // it.
    return provideCarePlanDataRepository(module, apiServiceProvider.get());
  }

  public static MySymptomsQuestionnaireDIModule_ProvideCarePlanDataRepositoryFactory create(
      MySymptomsQuestionnaireDIModule module, Provider<ApiService> apiServiceProvider) {
    return new MySymptomsQuestionnaireDIModule_ProvideCarePlanDataRepositoryFactory(module, apiServiceProvider);
  }

  public static CarePlanDataRepository provideCarePlanDataRepository(
      MySymptomsQuestionnaireDIModule instance, ApiService apiService) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideCarePlanDataRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
