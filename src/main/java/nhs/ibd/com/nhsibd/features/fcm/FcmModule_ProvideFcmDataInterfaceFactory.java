/*
 * Turns the module's data-object method into a factory: each get() pulls the API service and
 * failure handler from their providers and passes them to the module. The static provide method is
 * what the component calls directly, and it turns a null result into an exception.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class FcmModule_ProvideFcmDataInterfaceFactory implements Factory<FcmDataInterface> {
  private final FcmModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public FcmModule_ProvideFcmDataInterfaceFactory(FcmModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FcmDataInterface get() {
    return provideFcmDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static FcmModule_ProvideFcmDataInterfaceFactory create(FcmModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new FcmModule_ProvideFcmDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static FcmDataInterface provideFcmDataInterface(FcmModule instance, ApiService apiservice,
      ApiFailure apiFailure) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFcmDataInterface(apiservice, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
