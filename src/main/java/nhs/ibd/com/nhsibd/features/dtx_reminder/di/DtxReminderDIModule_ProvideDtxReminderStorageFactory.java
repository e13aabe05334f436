/*
 * Builds DtxReminderStorage from a SharedPreferences instance through
 * DtxReminderDIModule.provideDtxReminderStorage. DaggerDtxReminderComponent calls the static
 * helper with NetComponent's SharedPreferences, while get serves Provider-based callers.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage;

public final class DtxReminderDIModule_ProvideDtxReminderStorageFactory implements Factory<DtxReminderStorage> {
  private final DtxReminderDIModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DtxReminderDIModule_ProvideDtxReminderStorageFactory(DtxReminderDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DtxReminderStorage get() {
    // The SharedPreferences provider and the module are both consulted afresh on every get; no
    // storage is cached.
    return provideDtxReminderStorage(module, sharedPreferencesProvider.get());
  }

  public static DtxReminderDIModule_ProvideDtxReminderStorageFactory create(
      DtxReminderDIModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DtxReminderDIModule_ProvideDtxReminderStorageFactory(module, sharedPreferencesProvider);
  }

  public static DtxReminderStorage provideDtxReminderStorage(DtxReminderDIModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module is rejected here with the message shown.
    return Preconditions.checkNotNull(
        instance.provideDtxReminderStorage(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
