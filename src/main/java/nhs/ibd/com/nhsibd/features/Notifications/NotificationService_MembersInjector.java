/*
 * Dagger MembersInjector that fills the notificationlogic field of a NotificationService from a
 * Provider. injectMembers fetches one instance per call and hands it to the static setter, which
 * callers can also use directly.
 */
package nhs.ibd.com.nhsibd.features.Notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.notification_actions.NotificationLogicInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<NotificationLogicInterface> notificationlogicProvider;

  public NotificationService_MembersInjector(
      Provider<NotificationLogicInterface> notificationlogicProvider) {
    this.notificationlogicProvider = notificationlogicProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<NotificationLogicInterface> notificationlogicProvider) {
    return new NotificationService_MembersInjector(notificationlogicProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    injectNotificationlogic(instance, notificationlogicProvider.get());
  }

  public static void injectNotificationlogic(
      NotificationService instance, NotificationLogicInterface notificationlogic) {
    // Assigns the field directly, which compiles only because the field is not private in
    // NotificationService.
    instance.notificationlogic = notificationlogic;
  }
}
