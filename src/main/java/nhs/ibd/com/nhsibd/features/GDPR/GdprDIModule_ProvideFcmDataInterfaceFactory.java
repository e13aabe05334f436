/*
 * Supplies an FcmDataInterface by asking GdprDIModule to build one from an ApiService and an
 * ApiFailure. get() resolves both providers when called and routes them through a static helper.
 * That helper throws a NullPointerException with a fixed message if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class GdprDIModule_ProvideFcmDataInterfaceFactory implements Factory<FcmDataInterface> {
  private final GdprDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public GdprDIModule_ProvideFcmDataInterfaceFactory(GdprDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FcmDataInterface get() {
    // A new lookup happens on every call. Whether two calls yield the same FcmDataInterface
    // depends on the module and the providers, not on this factory.
    return provideFcmDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static GdprDIModule_ProvideFcmDataInterfaceFactory create(GdprDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new GdprDIModule_ProvideFcmDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static FcmDataInterface provideFcmDataInterface(GdprDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // Usable without a factory instance when both dependencies are already in hand. It applies the
    // same null check as get().
    return Preconditions.checkNotNull(instance.provideFcmDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
