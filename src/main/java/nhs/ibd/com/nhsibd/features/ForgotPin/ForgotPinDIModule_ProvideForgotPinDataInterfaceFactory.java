/*
 * Wraps the module's data provider method as a Factory. Each get() takes an ApiService and an
 * ApiFailure from their providers, passes them to the module, and returns the new data object,
 * rejecting a null result.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class ForgotPinDIModule_ProvideForgotPinDataInterfaceFactory implements Factory<ForgotPinDataInterface> {
  private final ForgotPinDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public ForgotPinDIModule_ProvideForgotPinDataInterfaceFactory(
      ForgotPinDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public ForgotPinDataInterface get() {
    return provideForgotPinDataInterface(
        module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Only stores the module and providers, so nothing is fetched from them until get() runs.
   */
  public static ForgotPinDIModule_ProvideForgotPinDataInterfaceFactory create(
      ForgotPinDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new ForgotPinDIModule_ProvideForgotPinDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  public static ForgotPinDataInterface provideForgotPinDataInterface(
      ForgotPinDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // Throws a NullPointerException with this message if the module method returns null. It can
    // also be called directly with dependencies already in hand.
    return Preconditions.checkNotNull(
        instance.provideForgotPinDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
