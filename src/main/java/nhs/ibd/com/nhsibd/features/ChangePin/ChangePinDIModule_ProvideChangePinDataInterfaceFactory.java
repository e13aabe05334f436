/*
 * Dagger factory that builds a ChangePinDataInterface from ChangePinDIModule. get() pulls fresh
 * ApiService and ApiFailure values from their providers each time and passes them to the module's
 * provide method. The static helper makes that call directly and refuses a null result.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class ChangePinDIModule_ProvideChangePinDataInterfaceFactory
    implements Factory<ChangePinDataInterface> {
  private final ChangePinDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public ChangePinDIModule_ProvideChangePinDataInterfaceFactory(
      ChangePinDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Because nothing is cached, every call returns whatever new instance the module builds.
   */
  @Override
  public ChangePinDataInterface get() {
    return provideChangePinDataInterface(
        module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static ChangePinDIModule_ProvideChangePinDataInterfaceFactory create(
      ChangePinDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new ChangePinDIModule_ProvideChangePinDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  public static ChangePinDataInterface provideChangePinDataInterface(
      ChangePinDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // If the module's method returns null, a NullPointerException with this message is thrown
    // instead of null being injected.
    return Preconditions.checkNotNull(
        instance.provideChangePinDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
