/*
 * Wraps the module's UpdateMedicalHistoryDataInterface provider in a Factory. get() reads the API
 * service and failure handler from their providers on each call. The static provide method is used
 * when the values are already known, as the component does. Every call constructs a fresh data
 * object and rejects null from the module.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class UpdateMedicalHistoryDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory implements Factory<UpdateMedicalHistoryDataInterface> {
  private final UpdateMedicalHistoryDIModule module;

  /**
   * Read lazily in get(), not in the constructor, so the service is resolved only when a data
   * object is requested.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public UpdateMedicalHistoryDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory(UpdateMedicalHistoryDIModule module, Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public UpdateMedicalHistoryDataInterface get() {
    // Returns a new instance per call, never a shared one.
    return provideUpdateMedicalHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static UpdateMedicalHistoryDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory create(UpdateMedicalHistoryDIModule module, Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new UpdateMedicalHistoryDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Enforces the non-null contract on the module's output with a NullPointerException; inputs are
   * not checked here.
   */
  public static UpdateMedicalHistoryDataInterface provideUpdateMedicalHistoryDataInterface(UpdateMedicalHistoryDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideUpdateMedicalHistoryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
