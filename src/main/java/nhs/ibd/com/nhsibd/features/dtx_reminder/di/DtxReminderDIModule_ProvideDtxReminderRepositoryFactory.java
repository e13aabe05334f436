/*
 * Combines DtxReminderData and DtxReminderStorage into a DtxReminderRepository through
 * DtxReminderDIModule.provideDtxReminderRepository. The instance form pulls both inputs from
 * providers when get is called. The static form takes them ready-made, which is how
 * DaggerDtxReminderComponent uses it.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage;

public final class DtxReminderDIModule_ProvideDtxReminderRepositoryFactory implements Factory<DtxReminderRepository> {
  private final DtxReminderDIModule module;

  private final Provider<DtxReminderData> dtxReminderDataProvider;

  private final Provider<DtxReminderStorage> dtxReminderStorageProvider;

  public DtxReminderDIModule_ProvideDtxReminderRepositoryFactory(DtxReminderDIModule module,
      Provider<DtxReminderData> dtxReminderDataProvider,
      Provider<DtxReminderStorage> dtxReminderStorageProvider) {
    this.module = module;
    this.dtxReminderDataProvider = dtxReminderDataProvider;
    this.dtxReminderStorageProvider = dtxReminderStorageProvider;
  }

  @Override
  public DtxReminderRepository get() {
    // Data is resolved before storage, following argument order. Both providers are queried on
    // every get, so nothing is reused between calls.
    return provideDtxReminderRepository(module, dtxReminderDataProvider.get(), dtxReminderStorageProvider.get());
  }

  public static DtxReminderDIModule_ProvideDtxReminderRepositoryFactory create(
      DtxReminderDIModule module, Provider<DtxReminderData> dtxReminderDataProvider,
      Provider<DtxReminderStorage> dtxReminderStorageProvider) {
    return new DtxReminderDIModule_ProvideDtxReminderRepositoryFactory(module, dtxReminderDataProvider, dtxReminderStorageProvider);
  }

  /**
   * Takes already-built inputs, so callers can bypass the providers.
   */
  public static DtxReminderRepository provideDtxReminderRepository(DtxReminderDIModule instance,
      DtxReminderData dtxReminderData, DtxReminderStorage dtxReminderStorage) {
    // A null repository from the module throws here with the message shown.
    return Preconditions.checkNotNull(
        instance.provideDtxReminderRepository(dtxReminderData, dtxReminderStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
