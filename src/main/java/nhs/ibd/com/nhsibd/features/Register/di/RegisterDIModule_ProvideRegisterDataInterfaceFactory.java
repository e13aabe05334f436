/*
 * Wraps RegisterDIModule.provideRegisterDataInterface as a Factory. An instance built by create()
 * resolves the API service and failure handler from their Providers on every get(). The static
 * helper takes them directly and is the path DaggerRegisterComponent uses.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class RegisterDIModule_ProvideRegisterDataInterfaceFactory implements Factory<RegisterDataInterface> {
  private final RegisterDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public RegisterDIModule_ProvideRegisterDataInterfaceFactory(RegisterDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public RegisterDataInterface get() {
    // Both providers are queried anew on each call, so whether the service objects repeat depends
    // on how those providers are scoped.
    return provideRegisterDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static RegisterDIModule_ProvideRegisterDataInterfaceFactory create(
      RegisterDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new RegisterDIModule_ProvideRegisterDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static RegisterDataInterface provideRegisterDataInterface(RegisterDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // A null result from the module raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideRegisterDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
