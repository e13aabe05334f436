package nhs.ibd.com.nhsibd.shared.Storage.fcm;

/**
 * Keeps the Firebase registration token that the backend last accepted for this device.
 */
public interface FcmStorageInterface {

    /**
     * Stored preference key. Renaming it loses the saved token, so the next login sends the token
     * to the backend again.
     */
    String FCM_REGISTRATION_TOKEN = "FCM_REGISTRATION_TOKEN";

    /**
     * Saving null removes the stored token.
     */
    void saveRegistrationToken(String token);

    /**
     * Returns null when no token is stored.
     */
    String getRegisteredToken();
}
