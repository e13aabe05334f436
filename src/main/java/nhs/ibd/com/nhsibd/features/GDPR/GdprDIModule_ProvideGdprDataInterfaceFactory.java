/*
 * Provides the GDPR data layer, a GdprDataInterface, by delegating to GdprDIModule with an
 * ApiService and an ApiFailure. get() resolves both providers and hands them to the static
 * provideGdprDataInterface. That method throws a NullPointerException if the module yields null.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class GdprDIModule_ProvideGdprDataInterfaceFactory implements Factory<GdprDataInterface> {
  private final GdprDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public GdprDIModule_ProvideGdprDataInterfaceFactory(GdprDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public GdprDataInterface get() {
    // The service and failure handler are fetched at call time, not stored. A provider that fails
    // therefore only surfaces when the data layer is first requested.
    return provideGdprDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static GdprDIModule_ProvideGdprDataInterfaceFactory create(GdprDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new GdprDIModule_ProvideGdprDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static GdprDataInterface provideGdprDataInterface(GdprDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // The message names the rule being enforced: the module method is not marked as allowed to
    // return null.
    return Preconditions.checkNotNull(instance.provideGdprDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
