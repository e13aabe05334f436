/*
 * Logic-layer object for push-notification registration. It is built with a data interface, a
 * profile repository and user credentials, and of these only the credentials are kept in a field.
 */
package nhs.ibd.com.nhsibd.features.Notifications.PushNotificationsRegistration;

import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public class RegisterForPushNotificationLogicImpl implements RegisterForPushNotificationLogicInterface {



    private UserAuthCredsInterface userAuthCreds;


    public RegisterForPushNotificationLogicImpl(RegisterForPushNotificationDataInterface dataInterface
            , ProfileRepository profileRepository
            , UserAuthCredsInterface userAuthCreds) {
        this.userAuthCreds = userAuthCreds;
    }

    @Override
    public void registerForPushNotification() {
    }

}
