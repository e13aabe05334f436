/*
 * Provides a RegisterDataInterface by calling GdprDIModule with an ApiService and an ApiFailure
 * taken from providers. get() resolves both on every call and passes them to the static
 * provideRegisterDataInterface. That method throws a NullPointerException if the module returns
 * null.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class GdprDIModule_ProvideRegisterDataInterfaceFactory implements Factory<RegisterDataInterface> {
  private final GdprDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public GdprDIModule_ProvideRegisterDataInterfaceFactory(GdprDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public RegisterDataInterface get() {
    // The ApiService provider is resolved before the ApiFailure provider, matching the module's
    // parameter order.
    return provideRegisterDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * The module instance is captured as given and reused by every later get() on the returned
   * factory.
   */
  public static GdprDIModule_ProvideRegisterDataInterfaceFactory create(GdprDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new GdprDIModule_ProvideRegisterDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static RegisterDataInterface provideRegisterDataInterface(GdprDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // The null check turns a missing register data layer into an immediate NullPointerException at
    // injection time, instead of a later failure wherever it would be used.
    return Preconditions.checkNotNull(instance.provideRegisterDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
