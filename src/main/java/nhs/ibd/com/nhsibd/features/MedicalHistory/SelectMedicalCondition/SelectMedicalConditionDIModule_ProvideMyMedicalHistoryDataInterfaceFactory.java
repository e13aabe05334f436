/*
 * Supplies SelectMedicalConditionDataInterface for Dagger by delegating to the module's provide
 * method. get pulls ApiService and ApiFailure from their providers on each call and passes them to
 * the module, so each call yields a new data object. The static
 * provideMyMedicalHistoryDataInterface lets callers such as
 * DaggerSelectedMedicalConditionsComponent skip the providers and pass the dependencies directly.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectMedicalConditionDIModule_ProvideMyMedicalHistoryDataInterfaceFactory implements Factory<SelectMedicalConditionDataInterface> {
  private final SelectMedicalConditionDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SelectMedicalConditionDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(
      SelectMedicalConditionDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public SelectMedicalConditionDataInterface get() {
    // Both providers are asked on every get, so the dependencies are resolved anew for each
    // request.
    return provideMyMedicalHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SelectMedicalConditionDIModule_ProvideMyMedicalHistoryDataInterfaceFactory create(
      SelectMedicalConditionDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SelectMedicalConditionDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(
      SelectMedicalConditionDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // A null result from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMyMedicalHistoryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
