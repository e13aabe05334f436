/*
 * Produces a ChangePinDataInterface by resolving an ApiService and an ApiFailure from their
 * providers and handing them to NavDrawerDIModule.providesChangePinDataInterface. Providers are
 * stored at construction and only consulted inside get(), once per call, before the static method
 * applies a non-null check to the module's result.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NavDrawerDIModule_ProvidesChangePinDataInterfaceFactory implements Factory<ChangePinDataInterface> {
  private final NavDrawerDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public NavDrawerDIModule_ProvidesChangePinDataInterfaceFactory(NavDrawerDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public ChangePinDataInterface get() {
    // ApiService is resolved before ApiFailure because arguments are evaluated left to right, so a
    // failing ApiService provider stops the call before ApiFailure is requested.
    return providesChangePinDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NavDrawerDIModule_ProvidesChangePinDataInterfaceFactory create(
      NavDrawerDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new NavDrawerDIModule_ProvidesChangePinDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static ChangePinDataInterface providesChangePinDataInterface(NavDrawerDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // A null result from the module is rejected by checkNotNull, which throws a
    // NullPointerException with the message below rather than passing null on.
    return Preconditions.checkNotNull(instance.providesChangePinDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
