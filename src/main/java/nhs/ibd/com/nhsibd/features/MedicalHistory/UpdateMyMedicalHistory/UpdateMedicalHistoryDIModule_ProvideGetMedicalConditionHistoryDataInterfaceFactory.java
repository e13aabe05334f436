/*
 * Wraps the module's GetMedicalConditionHistoryDataInterface provider in a Factory with two entry
 * points. get() resolves the API service and failure handler from providers each time it runs, and
 * the static provide method accepts resolved values directly. The component takes the static
 * route. Both build a new object per call and reject a null result from the module.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class UpdateMedicalHistoryDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory implements Factory<GetMedicalConditionHistoryDataInterface> {
  /**
   * Needed because the provide method is an instance method on the module, not a static one.
   */
  private final UpdateMedicalHistoryDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public UpdateMedicalHistoryDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory(
      UpdateMedicalHistoryDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public GetMedicalConditionHistoryDataInterface get() {
    // The providers are read here rather than at construction, so changes behind them are picked
    // up on the next call.
    return provideGetMedicalConditionHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static UpdateMedicalHistoryDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory create(
      UpdateMedicalHistoryDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new UpdateMedicalHistoryDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Throws a NullPointerException carrying the message below if the module returns null, so
   * callers can rely on a non-null data object.
   */
  public static GetMedicalConditionHistoryDataInterface provideGetMedicalConditionHistoryDataInterface(
      UpdateMedicalHistoryDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideGetMedicalConditionHistoryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
