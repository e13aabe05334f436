/*
 * Turns a SharedPreferences provider into a DtxReminderStorage supplier. Each get reads
 * SharedPreferences from its provider and lets the module's provideDtxReminderStorage wrap it,
 * throwing a NullPointerException if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage;

public final class SettingsNotificationDIModule_ProvideDtxReminderStorageFactory implements Factory<DtxReminderStorage> {
  private final SettingsNotificationDIModule module;

  /**
   * The only source of the SharedPreferences handed to the module; this class never chooses a
   * preferences file itself.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsNotificationDIModule_ProvideDtxReminderStorageFactory(
      SettingsNotificationDIModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DtxReminderStorage get() {
    return provideDtxReminderStorage(module, sharedPreferencesProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideDtxReminderStorageFactory create(
      SettingsNotificationDIModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsNotificationDIModule_ProvideDtxReminderStorageFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static entry point used by get, and it can also be called directly with a module and a ready
   * SharedPreferences, bypassing any provider.
   */
  public static DtxReminderStorage provideDtxReminderStorage(SettingsNotificationDIModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideDtxReminderStorage(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
