/*
 * Turns an ApiService provider into a DtxReminderData supplier. Each get reads one ApiService from
 * the provider and passes it to the module's provideDtxReminderData through the static helper,
 * which throws a NullPointerException if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SettingsNotificationDIModule_ProvideDtxReminderDataFactory implements Factory<DtxReminderData> {
  private final SettingsNotificationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SettingsNotificationDIModule_ProvideDtxReminderDataFactory(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DtxReminderData get() {
    // The ApiService is fetched anew on every get, so whether callers share one instance depends
    // on how the ApiService provider and the module method are scoped.
    return provideDtxReminderData(module, apiServiceProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideDtxReminderDataFactory create(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider) {
    return new SettingsNotificationDIModule_ProvideDtxReminderDataFactory(module, apiServiceProvider);
  }

  public static DtxReminderData provideDtxReminderData(SettingsNotificationDIModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideDtxReminderData(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
