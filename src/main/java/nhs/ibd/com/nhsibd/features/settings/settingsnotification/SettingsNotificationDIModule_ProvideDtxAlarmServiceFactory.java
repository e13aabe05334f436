/*
 * Supplies a DtxAlarmService by calling the module's no-argument provideDtxAlarmService each time
 * get runs. It holds only the module and throws a NullPointerException when that method returns
 * null.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmService;

public final class SettingsNotificationDIModule_ProvideDtxAlarmServiceFactory implements Factory<DtxAlarmService> {
  private final SettingsNotificationDIModule module;

  public SettingsNotificationDIModule_ProvideDtxAlarmServiceFactory(
      SettingsNotificationDIModule module) {
    this.module = module;
  }

  @Override
  public DtxAlarmService get() {
    return provideDtxAlarmService(module);
  }

  public static SettingsNotificationDIModule_ProvideDtxAlarmServiceFactory create(
      SettingsNotificationDIModule module) {
    return new SettingsNotificationDIModule_ProvideDtxAlarmServiceFactory(module);
  }

  /**
   * Static, so code holding only a module instance can get the service without building a factory;
   * the null check applies here as well.
   */
  public static DtxAlarmService provideDtxAlarmService(SettingsNotificationDIModule instance) {
    return Preconditions.checkNotNull(instance.provideDtxAlarmService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
