/*
 * Produces a FcmDataInterface from an ApiService and an ApiFailure. get reads both from their
 * providers in that order. The static provideFcmDataInterface then passes them to the module and
 * turns a null result into a NullPointerException with the fixed message.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SettingsNotificationDIModule_ProvideFcmDataInterfaceFactory implements Factory<FcmDataInterface> {
  private final SettingsNotificationDIModule module;

  /**
   * The provider fields are final and set once in the constructor, so this pair of dependencies
   * cannot change for the life of the factory.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SettingsNotificationDIModule_ProvideFcmDataInterfaceFactory(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FcmDataInterface get() {
    return provideFcmDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideFcmDataInterfaceFactory create(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SettingsNotificationDIModule_ProvideFcmDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Adds nothing beyond the null check; any setup of the FCM data object happens in the module's
   * own method.
   */
  public static FcmDataInterface provideFcmDataInterface(SettingsNotificationDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideFcmDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
