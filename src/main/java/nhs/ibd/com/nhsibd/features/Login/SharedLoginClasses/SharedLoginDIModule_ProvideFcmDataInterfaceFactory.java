/*
 * Provides FcmDataInterface on demand. get() fetches ApiService and ApiFailure from their
 * providers and passes them to SharedLoginDIModule.provideFcmDataInterface, which builds a new
 * FcmDataImpl each time.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SharedLoginDIModule_ProvideFcmDataInterfaceFactory implements Factory<FcmDataInterface> {
  private final SharedLoginDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Stores references only; the providers are first consulted inside get().
   */
  public SharedLoginDIModule_ProvideFcmDataInterfaceFactory(SharedLoginDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FcmDataInterface get() {
    // Nothing is cached here, so repeated calls return different instances.
    return provideFcmDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SharedLoginDIModule_ProvideFcmDataInterfaceFactory create(
      SharedLoginDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SharedLoginDIModule_ProvideFcmDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Rejects a null from the module method with a NullPointerException carrying this message.
   */
  public static FcmDataInterface provideFcmDataInterface(SharedLoginDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideFcmDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
