/*
 * Adapts the module's provider for the questionnaire answer saver to Dagger's Factory contract. It
 * stores the module plus the REST service and failure-handler providers. get() resolves both and
 * asks the module for a new SaveAnsweredQuestionnaireDataInterface on each call.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AllProgrammesDIModule_ProvideSaveAnswerDataInterfaceFactory implements Factory<SaveAnsweredQuestionnaireDataInterface> {
  private final AllProgrammesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Stores providers only. Neither input is built until get() runs.
   */
  public AllProgrammesDIModule_ProvideSaveAnswerDataInterfaceFactory(AllProgrammesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public SaveAnsweredQuestionnaireDataInterface get() {
    // No value is cached, so two calls to get() produce two separate savers.
    return provideSaveAnswerDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static AllProgrammesDIModule_ProvideSaveAnswerDataInterfaceFactory create(
      AllProgrammesDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new AllProgrammesDIModule_ProvideSaveAnswerDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException carrying the message below.
   */
  public static SaveAnsweredQuestionnaireDataInterface provideSaveAnswerDataInterface(AllProgrammesDIModule module,
      ApiService service, ApiFailure failure) {
    return Preconditions.checkNotNull(
        module.provideSaveAnswerDataInterface(service, failure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
