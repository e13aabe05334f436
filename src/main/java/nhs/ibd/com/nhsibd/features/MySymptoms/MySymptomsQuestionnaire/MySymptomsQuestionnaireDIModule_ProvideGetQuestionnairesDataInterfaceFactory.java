/*
 * Gives Dagger a GetQuestionnairesDataInterface by calling the module's provide method. Each time
 * get runs, it takes one ApiService and one ApiFailure from their providers and passes both to
 * that method. A null from the module stops injection with an exception, not a silent null.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MySymptomsQuestionnaireDIModule_ProvideGetQuestionnairesDataInterfaceFactory implements Factory<GetQuestionnairesDataInterface> {
  private final MySymptomsQuestionnaireDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MySymptomsQuestionnaireDIModule_ProvideGetQuestionnairesDataInterfaceFactory(
      MySymptomsQuestionnaireDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public GetQuestionnairesDataInterface get() {
    // The API service is fetched before the failure handler, since Java evaluates arguments left
    // to right. Each get on the factory therefore does one call on each provider, then one module
    // call.
    return provideGetQuestionnairesDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MySymptomsQuestionnaireDIModule_ProvideGetQuestionnairesDataInterfaceFactory create(
      MySymptomsQuestionnaireDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MySymptomsQuestionnaireDIModule_ProvideGetQuestionnairesDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static GetQuestionnairesDataInterface provideGetQuestionnairesDataInterface(
      MySymptomsQuestionnaireDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // Wraps the module call so that a null result throws a NullPointerException carrying this
    // message. The static form lets callers that already hold the two values build the object
    // without making a factory.
    return Preconditions.checkNotNull(instance.provideGetQuestionnairesDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
