/*
 * Sets MidnightService's notificationlogic field from a Provider. injectMembers asks the provider
 * for a value and hands it to the static injectNotificationlogic, which writes the field directly.
 * For this to work the field must not be private and this class must sit in MidnightService's
 * package.
 */
package nhs.ibd.com.nhsibd.shared.alarmReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationLogicInterface;

public final class MidnightService_MembersInjector implements MembersInjector<MidnightService> {
  private final Provider<NotificationLogicInterface> notificationlogicProvider;

  public MidnightService_MembersInjector(Provider<NotificationLogicInterface> pNotificationlogicProvider) {
    this.notificationlogicProvider = pNotificationlogicProvider;
  }

  public static MembersInjector<MidnightService> create(Provider<NotificationLogicInterface> pNotificationlogicProvider) {
    return new MidnightService_MembersInjector(pNotificationlogicProvider);
  }

  @Override
  public void injectMembers(MidnightService instance) {
    // get() is called again on every injection; whether that yields a new instance depends on how
    // the binding is scoped.
    injectNotificationlogic(instance, notificationlogicProvider.get());
  }

  public static void injectNotificationlogic(MidnightService instance,
      NotificationLogicInterface notificationlogic) {
    instance.notificationlogic = notificationlogic;
  }
}
