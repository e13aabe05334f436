/*
 * Supplies the FcmDataInterface by giving MoreDIModule an ApiService and an ApiFailure. Its type
 * matches the fcmDataInterfaceProvider that the logout logic factory below expects, so an instance
 * of this class can fill that slot. Both get and the static method refuse a null result.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MoreDIModule_ProvideFcmDataInterfaceFactory implements Factory<FcmDataInterface> {
  private final MoreDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MoreDIModule_ProvideFcmDataInterfaceFactory(MoreDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FcmDataInterface get() {
    // No result is kept between calls. Each get asks both providers and the module again, the
    // service first and then the failure handler.
    return Preconditions.checkNotNull(
        module.provideFcmDataInterface( apiServiceProvider.get(), apiFailureProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreDIModule_ProvideFcmDataInterfaceFactory create(MoreDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new MoreDIModule_ProvideFcmDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /** Proxies {@link MoreDIModule#provideFcmDataInterface(ApiService, ApiFailure)}. */
  public static FcmDataInterface provideFcmDataInterface(MoreDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // Throws NullPointerException if the module returns null, just as get does.
    return Preconditions.checkNotNull(
        instance.provideFcmDataInterface( apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
