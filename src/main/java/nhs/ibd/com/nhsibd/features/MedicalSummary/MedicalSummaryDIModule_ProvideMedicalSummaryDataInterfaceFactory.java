/*
 * Wraps the module's data-layer binding so it can be obtained in two ways. The first is lazily
 * through Providers via get(). The second is directly, with ready arguments, through the static
 * method. get() pulls an ApiService and an ApiFailure from their providers on every call and then
 * delegates to the static method. The static method calls the module and rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MedicalSummaryDIModule_ProvideMedicalSummaryDataInterfaceFactory implements Factory<MedicalSummaryDataInterface> {
  private final MedicalSummaryDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MedicalSummaryDIModule_ProvideMedicalSummaryDataInterfaceFactory(
      MedicalSummaryDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public MedicalSummaryDataInterface get() {
    // Provider values are fetched at call time rather than at construction, so each get() may see
    // whatever instances the providers hand out then.
    return provideMedicalSummaryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MedicalSummaryDIModule_ProvideMedicalSummaryDataInterfaceFactory create(
      MedicalSummaryDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MedicalSummaryDIModule_ProvideMedicalSummaryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static MedicalSummaryDataInterface provideMedicalSummaryDataInterface(
      MedicalSummaryDIModule instance,
      ApiService apiService,
      ApiFailure apiFailure) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // dependency reaching the logic layer.
    return Preconditions.checkNotNull(instance.provideMedicalSummaryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
