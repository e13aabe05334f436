/*
 * Produces the RegisterDataInterface from an ApiService and an ApiFailure. get takes one value
 * from each provider, ApiService first. The static provideRegisterDataInterface passes them to the
 * module and throws a NullPointerException if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

/**
 * Implements Dagger's Factory, so code holding it as a Provider<RegisterDataInterface> gets a
 * value through get.
 */
public final class SettingsNotificationDIModule_ProvideRegisterDataInterfaceFactory implements Factory<RegisterDataInterface> {
  private final SettingsNotificationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SettingsNotificationDIModule_ProvideRegisterDataInterfaceFactory(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public RegisterDataInterface get() {
    return provideRegisterDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideRegisterDataInterfaceFactory create(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SettingsNotificationDIModule_ProvideRegisterDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Callable without a factory when an ApiService and an ApiFailure are already at hand; the null
   * check still applies.
   */
  public static RegisterDataInterface provideRegisterDataInterface(
      SettingsNotificationDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideRegisterDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
