/*
 * Supplies DtxAlarmService from DtxReminderDIModule.provideDtxAlarmService, which needs no inputs.
 * The component calls the static helper directly, while get serves Provider-based callers.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmService;

public final class DtxReminderDIModule_ProvideDtxAlarmServiceFactory implements Factory<DtxAlarmService> {
  private final DtxReminderDIModule module;

  public DtxReminderDIModule_ProvideDtxAlarmServiceFactory(DtxReminderDIModule module) {
    this.module = module;
  }

  @Override
  public DtxAlarmService get() {
    return provideDtxAlarmService(module);
  }

  public static DtxReminderDIModule_ProvideDtxAlarmServiceFactory create(
      DtxReminderDIModule module) {
    return new DtxReminderDIModule_ProvideDtxAlarmServiceFactory(module);
  }

  public static DtxAlarmService provideDtxAlarmService(DtxReminderDIModule instance) {
    // Turns a null from the module into an immediate failure with the message shown.
    return Preconditions.checkNotNull(
        instance.provideDtxAlarmService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
