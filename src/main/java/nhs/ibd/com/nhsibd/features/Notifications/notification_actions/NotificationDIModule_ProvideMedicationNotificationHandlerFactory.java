/*
 * Wraps NotificationDIModule.provideMedicationNotificationHandler as a Factory. get() and the
 * static provideMedicationNotificationHandler both call the module each time, so each yields a new
 * handler. A null from the module is turned into a NullPointerException with a fixed message.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDIModule_ProvideMedicationNotificationHandlerFactory
        implements Factory<MedicationNotificationHandler> {
  private final NotificationDIModule module;

  @SuppressWarnings("unchecked")
  public NotificationDIModule_ProvideMedicationNotificationHandlerFactory(
          NotificationDIModule module) {
    this.module = module;
  }

  @Override
  public MedicationNotificationHandler get() {
    return provideMedicationNotificationHandler(module);
  }

  /**
   * Static alternative to the constructor, taking the same module.
   */
  public static NotificationDIModule_ProvideMedicationNotificationHandlerFactory create(
          NotificationDIModule module) {
    return new NotificationDIModule_ProvideMedicationNotificationHandlerFactory(module);
  }

  public static MedicationNotificationHandler provideMedicationNotificationHandler(
          NotificationDIModule instance) {
    return Preconditions.checkNotNull(
            instance.provideMedicationNotificationHandler(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
