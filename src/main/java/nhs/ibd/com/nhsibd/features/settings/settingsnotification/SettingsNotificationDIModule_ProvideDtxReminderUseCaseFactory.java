/*
 * Assembles a DtxReminderUseCase from a DtxReminderRepository and a DtxAlarmService. The factory
 * stores the module and both providers once. Each get asks the repository provider first and the
 * alarm-service provider second, then passes both to the module's provideDtxReminderUseCase
 * through the static helper. A null from the module becomes a NullPointerException, so callers
 * never receive a null use case.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository;
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmService;

public final class SettingsNotificationDIModule_ProvideDtxReminderUseCaseFactory implements Factory<DtxReminderUseCase> {
  private final SettingsNotificationDIModule module;

  private final Provider<DtxReminderRepository> dtxReminderRepositoryProvider;

  private final Provider<DtxAlarmService> dtxAlarmServiceProvider;

  public SettingsNotificationDIModule_ProvideDtxReminderUseCaseFactory(
      SettingsNotificationDIModule module,
      Provider<DtxReminderRepository> dtxReminderRepositoryProvider,
      Provider<DtxAlarmService> dtxAlarmServiceProvider) {
    this.module = module;
    this.dtxReminderRepositoryProvider = dtxReminderRepositoryProvider;
    this.dtxAlarmServiceProvider = dtxAlarmServiceProvider;
  }

  @Override
  public DtxReminderUseCase get() {
    // Every call draws new values from both providers, so any reuse of one repository or alarm
    // service across calls comes from those providers, not from this class.
    return provideDtxReminderUseCase(module, dtxReminderRepositoryProvider.get(), dtxAlarmServiceProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideDtxReminderUseCaseFactory create(
      SettingsNotificationDIModule module,
      Provider<DtxReminderRepository> dtxReminderRepositoryProvider,
      Provider<DtxAlarmService> dtxAlarmServiceProvider) {
    return new SettingsNotificationDIModule_ProvideDtxReminderUseCaseFactory(module, dtxReminderRepositoryProvider, dtxAlarmServiceProvider);
  }

  public static DtxReminderUseCase provideDtxReminderUseCase(SettingsNotificationDIModule instance,
      DtxReminderRepository dtxReminderRepository, DtxAlarmService dtxAlarmService) {
    return Preconditions.checkNotNull(instance.provideDtxReminderUseCase(dtxReminderRepository, dtxAlarmService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
