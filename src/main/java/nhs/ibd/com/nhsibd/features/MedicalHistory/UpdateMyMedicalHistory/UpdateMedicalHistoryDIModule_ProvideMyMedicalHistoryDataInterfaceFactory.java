/*
 * Wraps the module's provideMyMedicalHistoryDataInterface method in a Factory. Despite the method
 * name, the product is a SelectMedicalConditionDataInterface. get() resolves both services from
 * providers at call time, while the static provide method takes them already resolved and is what
 * the component calls. A new object is built on every call, and a null result becomes a
 * NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class UpdateMedicalHistoryDIModule_ProvideMyMedicalHistoryDataInterfaceFactory implements Factory<SelectMedicalConditionDataInterface> {
  /**
   * Kept so the static helper can be called with the same module on each get().
   */
  private final UpdateMedicalHistoryDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public UpdateMedicalHistoryDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(UpdateMedicalHistoryDIModule module, Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public SelectMedicalConditionDataInterface get() {
    // No caching: calling get() twice yields two separate data objects.
    return provideMyMedicalHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static UpdateMedicalHistoryDIModule_ProvideMyMedicalHistoryDataInterfaceFactory create(UpdateMedicalHistoryDIModule module, Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new UpdateMedicalHistoryDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Only the returned value is checked; a null apiService or apiFailure passes straight through to
   * SelectMedicalConditionDataImpl.
   */
  public static SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(UpdateMedicalHistoryDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideMyMedicalHistoryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
