/*
 * Supplies a RegisterDataInterface on demand by taking an ApiService and an ApiFailure from their
 * providers and passing both to NavDrawerDIModule.provideRegisterDataInterface. The constructor
 * and create only store the module and the two providers, so nothing is resolved until get() runs,
 * and every get() call asks both providers again.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NavDrawerDIModule_ProvideRegisterDataInterfaceFactory implements Factory<RegisterDataInterface> {
  private final NavDrawerDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public NavDrawerDIModule_ProvideRegisterDataInterfaceFactory(NavDrawerDIModule module, Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public RegisterDataInterface get() {
    // Java evaluates arguments left to right, so apiServiceProvider is asked before
    // apiFailureProvider, and if the first throws, the second is never consulted.
    return provideRegisterDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NavDrawerDIModule_ProvideRegisterDataInterfaceFactory create(NavDrawerDIModule module, Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new NavDrawerDIModule_ProvideRegisterDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Can be called without a factory instance when both dependencies are already at hand; if the
   * module method returns null, checkNotNull throws a NullPointerException carrying the message
   * below, so get() never hands back null.
   */
  public static RegisterDataInterface provideRegisterDataInterface(NavDrawerDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideRegisterDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
