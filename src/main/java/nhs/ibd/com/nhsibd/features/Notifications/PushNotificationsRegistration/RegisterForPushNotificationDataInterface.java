/*
 * Data-layer contract for registering a device token for push notifications, answering
 * asynchronously through a Callback of strings.
 */
package nhs.ibd.com.nhsibd.features.Notifications.PushNotificationsRegistration;

import java.util.List;

import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface RegisterForPushNotificationDataInterface extends DataInterface {

    void registerForPushNotification(String userId, String functionKey, String deviceToken, Callback<List<String>> callback);

}
