/*
 * Supplies a ChangePinDataInterface from an API service and an API failure object through the
 * settings module's provide method. get() reads both stored Providers on every call and forwards
 * to the static provideChangePinDataInterface, the same entry the settings component calls with
 * its own checked values.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SettingsNotificationDIModule_ProvideChangePinDataInterfaceFactory implements Factory<ChangePinDataInterface> {
  private final SettingsNotificationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SettingsNotificationDIModule_ProvideChangePinDataInterfaceFactory(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public ChangePinDataInterface get() {
    // No caching: each get() call reaches the module again, so whether callers share an instance
    // depends on the module.
    return provideChangePinDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideChangePinDataInterfaceFactory create(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SettingsNotificationDIModule_ProvideChangePinDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static ChangePinDataInterface provideChangePinDataInterface(
      SettingsNotificationDIModule module, ApiService apiService, ApiFailure apiFailure) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideChangePinDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
