/*
 * Supplies a SelectMedicalConditionDataInterface by calling the module's
 * provideMyMedicalHistoryDataInterface with an ApiService and an ApiFailure taken from providers.
 * get() resolves both providers on every call and passes them to the static helper, which rejects
 * a null result from the module. The static create and provide methods let other code build this
 * factory or call the module without holding an instance of it.
 */
package nhs.ibd.com.nhsibd.shared.select_hospital_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class HospitalNhsValidationDIModule_ProvideMyMedicalHistoryDataInterfaceFactory implements Factory<SelectMedicalConditionDataInterface> {
  private final HospitalNhsValidationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public HospitalNhsValidationDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(
      HospitalNhsValidationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public SelectMedicalConditionDataInterface get() {
    // Nothing is cached here: each get() calls the module again, and any reuse of the returned
    // object is up to the module or a scoping wrapper.
    return provideMyMedicalHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static HospitalNhsValidationDIModule_ProvideMyMedicalHistoryDataInterfaceFactory create(
      HospitalNhsValidationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new HospitalNhsValidationDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(
      HospitalNhsValidationDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideMyMedicalHistoryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
