/*
 * Gives Dagger a SaveAnsweredQuestionnaireDataInterface by calling the module's provide method.
 * Each time get runs, it takes one ApiService and one ApiFailure from their providers and passes
 * both to that method. Its shape matches the questionnaire getter factory, differing only in the
 * module method it calls and the type it returns.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MySymptomsQuestionnaireDIModule_ProvideSaveAnsweredQuestionnaireDataInterfaceFactory implements Factory<SaveAnsweredQuestionnaireDataInterface> {
  private final MySymptomsQuestionnaireDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MySymptomsQuestionnaireDIModule_ProvideSaveAnsweredQuestionnaireDataInterfaceFactory(
      MySymptomsQuestionnaireDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public SaveAnsweredQuestionnaireDataInterface get() {
    // Fetches the service and then the failure handler, once each per call. It then asks the
    // module for a new saver, so two requests give two savers.
    return provideSaveAnsweredQuestionnaireDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MySymptomsQuestionnaireDIModule_ProvideSaveAnsweredQuestionnaireDataInterfaceFactory create(
      MySymptomsQuestionnaireDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MySymptomsQuestionnaireDIModule_ProvideSaveAnsweredQuestionnaireDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static SaveAnsweredQuestionnaireDataInterface provideSaveAnsweredQuestionnaireDataInterface(
      MySymptomsQuestionnaireDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // Throws a NullPointerException with this message if the module returns null. The static entry
    // point lets a caller that already holds both values skip creating the factory.
    return Preconditions.checkNotNull(instance.provideSaveAnsweredQuestionnaireDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
