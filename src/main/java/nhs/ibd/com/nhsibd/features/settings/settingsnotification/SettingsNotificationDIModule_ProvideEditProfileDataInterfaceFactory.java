/*
 * Produces the EditProfileDataInterface from an ApiService and an ApiFailure. get pulls one of
 * each from its provider, ApiService first. The static provideEditProfileDataInterface forwards
 * them to the module and throws a NullPointerException if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SettingsNotificationDIModule_ProvideEditProfileDataInterfaceFactory implements Factory<EditProfileDataInterface> {
  private final SettingsNotificationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Second dependency, read after apiServiceProvider on each get call and passed as the module
   * method's second argument.
   */
  private final Provider<ApiFailure> apiFailureProvider;

  public SettingsNotificationDIModule_ProvideEditProfileDataInterfaceFactory(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public EditProfileDataInterface get() {
    return provideEditProfileDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideEditProfileDataInterfaceFactory create(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SettingsNotificationDIModule_ProvideEditProfileDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static, so the same module call and null check can be reached with plain values, without a
   * factory or providers.
   */
  public static EditProfileDataInterface provideEditProfileDataInterface(
      SettingsNotificationDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideEditProfileDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
