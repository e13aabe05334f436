/*
 * Supplies an EditProfileDataInterface by passing an ApiService and an ApiFailure to MoreDIModule.
 * An instance stores the module and both providers and builds the result on demand, while the
 * static method serves callers that already have the arguments. The result is one of the inputs
 * that the MoreLogicInterface factory further down expects.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MoreDIModule_ProvideEditProfileDataInterfaceFactory implements Factory<EditProfileDataInterface> {
  private final MoreDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MoreDIModule_ProvideEditProfileDataInterfaceFactory(MoreDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public EditProfileDataInterface get() {
    // Each call fetches both dependencies again and calls the module again. A null result becomes
    // a NullPointerException carrying the message shown, so it never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideEditProfileDataInterface( apiServiceProvider.get(), apiFailureProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreDIModule_ProvideEditProfileDataInterfaceFactory create(MoreDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new MoreDIModule_ProvideEditProfileDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /** Proxies {@link MoreDIModule#provideEditProfileDataInterface(ApiService, ApiFailure)}. */
  public static EditProfileDataInterface provideEditProfileDataInterface(MoreDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(
        instance.provideEditProfileDataInterface( apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
