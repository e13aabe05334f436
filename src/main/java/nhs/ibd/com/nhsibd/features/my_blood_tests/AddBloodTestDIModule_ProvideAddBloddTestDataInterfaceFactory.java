/*
 * Wraps the module's data-binding method as a Dagger Factory. Each get() pulls an ApiService and
 * an ApiFailure from their providers and has the module build a new AddBloodTestDataImpl from
 * them.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AddBloodTestDIModule_ProvideAddBloddTestDataInterfaceFactory implements Factory<AddBloodTestDataInterface> {
  private final AddBloodTestDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public AddBloodTestDIModule_ProvideAddBloddTestDataInterfaceFactory(AddBloodTestDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Builds a fresh object on every call; this class caches nothing.
   */
  @Override
  public AddBloodTestDataInterface get() {
    return provideAddBloddTestDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static AddBloodTestDIModule_ProvideAddBloddTestDataInterfaceFactory create(
      AddBloodTestDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new AddBloodTestDIModule_ProvideAddBloddTestDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static, so the component can call it with just a module and the two services. If the module
   * returns null, the null check throws a NullPointerException carrying the message below, so the
   * failure surfaces at once rather than at a later use.
   */
  public static AddBloodTestDataInterface provideAddBloddTestDataInterface(
      AddBloodTestDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideAddBloddTestDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
