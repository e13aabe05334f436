/*
 * Single entry point the logic layer exposes to start push-notification registration; it takes no
 * arguments.
 */
package nhs.ibd.com.nhsibd.features.Notifications.PushNotificationsRegistration;

public interface RegisterForPushNotificationLogicInterface {

    void registerForPushNotification();

}
