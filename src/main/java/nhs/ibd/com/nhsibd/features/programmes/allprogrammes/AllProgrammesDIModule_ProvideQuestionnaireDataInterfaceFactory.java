/*
 * Adapts the module's questionnaire provider method to Dagger's Factory contract, holding the
 * module and providers for the REST service and the failure handler. get() resolves both providers
 * at call time and returns a new GetQuestionnairesDataInterface from the module on each call.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AllProgrammesDIModule_ProvideQuestionnaireDataInterfaceFactory implements Factory<GetQuestionnairesDataInterface> {
  private final AllProgrammesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public AllProgrammesDIModule_ProvideQuestionnaireDataInterfaceFactory(AllProgrammesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public GetQuestionnairesDataInterface get() {
    // The service is fetched before the failure handler. If either provider throws, the module is
    // not called.
    return provideQuestionnaireDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static AllProgrammesDIModule_ProvideQuestionnaireDataInterfaceFactory create(AllProgrammesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new AllProgrammesDIModule_ProvideQuestionnaireDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static, so it can be used with values already in hand. A null result becomes a
   * NullPointerException with the message below instead of being returned.
   */
  public static GetQuestionnairesDataInterface provideQuestionnaireDataInterface(AllProgrammesDIModule module,
      ApiService service, ApiFailure failure) {
    return Preconditions.checkNotNull(
        module.provideQuestionnaireDataInterface(service, failure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
