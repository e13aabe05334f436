/*
 * Produces a LoginDataInterface. On every get() it fetches an ApiService and an ApiFailure from
 * their providers and passes both to SharedLoginDIModule.provideLoginDataInterface. The static
 * helper does the same work with values that are already resolved.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SharedLoginDIModule_ProvideLoginDataInterfaceFactory implements Factory<LoginDataInterface> {
  private final SharedLoginDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SharedLoginDIModule_ProvideLoginDataInterfaceFactory(SharedLoginDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public LoginDataInterface get() {
    // apiService is resolved before apiFailure because arguments are evaluated left to right.
    return provideLoginDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SharedLoginDIModule_ProvideLoginDataInterfaceFactory create(
      SharedLoginDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SharedLoginDIModule_ProvideLoginDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static LoginDataInterface provideLoginDataInterface(SharedLoginDIModule module,
      ApiService apiService, ApiFailure apiFailure) {
    // Throws a NullPointerException with this message if the module returns null, so a null
    // LoginDataInterface never reaches callers.
    return Preconditions.checkNotNull(module.provideLoginDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
