/*
 * Builds a DtxReminderRepository from DtxReminderData and DtxReminderStorage, each taken from its
 * own provider. The factory stores the module and both providers once. Each get pulls the data
 * value, then the storage value, and hands both with the module to the static
 * provideDtxReminderRepository, which throws a NullPointerException on a null result.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage;

public final class SettingsNotificationDIModule_ProvideDtxReminderRepositoryFactory implements Factory<DtxReminderRepository> {
  private final SettingsNotificationDIModule module;

  private final Provider<DtxReminderData> dtxReminderDataProvider;

  private final Provider<DtxReminderStorage> dtxReminderStorageProvider;

  public SettingsNotificationDIModule_ProvideDtxReminderRepositoryFactory(
      SettingsNotificationDIModule module, Provider<DtxReminderData> dtxReminderDataProvider,
      Provider<DtxReminderStorage> dtxReminderStorageProvider) {
    this.module = module;
    this.dtxReminderDataProvider = dtxReminderDataProvider;
    this.dtxReminderStorageProvider = dtxReminderStorageProvider;
  }

  @Override
  public DtxReminderRepository get() {
    // Data is requested before storage because arguments are evaluated left to right, so an
    // exception from the data provider stops the call before storage is ever asked.
    return provideDtxReminderRepository(module, dtxReminderDataProvider.get(), dtxReminderStorageProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideDtxReminderRepositoryFactory create(
      SettingsNotificationDIModule module, Provider<DtxReminderData> dtxReminderDataProvider,
      Provider<DtxReminderStorage> dtxReminderStorageProvider) {
    return new SettingsNotificationDIModule_ProvideDtxReminderRepositoryFactory(module, dtxReminderDataProvider, dtxReminderStorageProvider);
  }

  public static DtxReminderRepository provideDtxReminderRepository(
      SettingsNotificationDIModule instance, DtxReminderData dtxReminderData,
      DtxReminderStorage dtxReminderStorage) {
    // Both values are passed straight through; this class adds no caching or validation beyond the
    // null check on the returned repository.
    return Preconditions.checkNotNull(instance.provideDtxReminderRepository(dtxReminderData, dtxReminderStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
