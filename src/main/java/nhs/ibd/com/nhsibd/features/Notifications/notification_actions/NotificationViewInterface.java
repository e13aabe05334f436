/*
 * Declares the single callback a notification view offers, which hides the notification.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

public interface NotificationViewInterface{
    void hideNotification();
}
