/*
 * Stores one token string under the FCM_REGISTRATION_TOKEN key; a null token deletes that key, so
 * a later read gets null as if nothing had been saved.
 */
package nhs.ibd.com.nhsibd.shared.Storage.fcm;

import android.content.SharedPreferences;

/**
 * Keeps the registration token in SharedPreferences.
 */
public class FcmStorageImpl implements FcmStorageInterface {

    private final SharedPreferences sharedPreferences;

    public FcmStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveRegistrationToken(String token) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (token == null) {
            editor.remove(FCM_REGISTRATION_TOKEN);
        } else {
            editor.putString(FCM_REGISTRATION_TOKEN, token);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getRegisteredToken already sees the change.
        editor.apply();
    }

    @Override
    public String getRegisteredToken() {
        return sharedPreferences.getString(FCM_REGISTRATION_TOKEN, null);
    }
}
