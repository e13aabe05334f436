/*
 * Dagger factory for the edit-profile data object. Each get call fetches the API service and
 * failure handler from their providers and builds a new EditProfileDataImpl through the module.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NavDrawerDIModule_ProvideEditProfileDataInterfaceFactory implements Factory<EditProfileDataInterface> {
  private final NavDrawerDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public NavDrawerDIModule_ProvideEditProfileDataInterfaceFactory(NavDrawerDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public EditProfileDataInterface get() {
    // Providers are read on each call, so this factory never holds onto a built instance.
    return provideEditProfileDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NavDrawerDIModule_ProvideEditProfileDataInterfaceFactory create(NavDrawerDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new NavDrawerDIModule_ProvideEditProfileDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Shared by get and any direct caller. A null return from the module method throws
   * NullPointerException instead of being injected.
   */
  public static EditProfileDataInterface provideEditProfileDataInterface(NavDrawerDIModule instance,
      ApiService ads, ApiFailure af) {
    return Preconditions.checkNotNull(
        instance.provideEditProfileDataInterface(ads, af), "Cannot return null from a non-@Nullable @Provides method");
  }
}
