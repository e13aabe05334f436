package nhs.ibd.com.nhsibd.shared.Storage.ClearStorage;

import android.content.Context;
import android.content.SharedPreferences;

import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

/**
 * Empties the injected preferences file, which holds the token, profile fields, encrypted
 * password, fingerprint link, registration form, caches and UI flags of the user, and the
 * "spStorage" file written through Utils.put*SharedPreferences.
 *
 * Only the Firebase registration token survives. It belongs to the device, and LogoutLogicImpl
 * reads it after this call to unregister it with the backend, then removes it itself. The
 * encrypted preferences of NhsApplication are left alone: they hold the app's encryption keys,
 * not user data.
 */
public class ClearStorageImpl implements ClearStorageInterface {

    /**
     * The file used by Utils.put/get*SharedPreferences and cleared by MoreFragment on logout.
     */
    private static final String UTILS_PREFERENCES = "spStorage";

    private final SharedPreferences sharedPreferences;

    public ClearStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void clearAllStorage() {
        String fcmToken = sharedPreferences.getString(FcmStorageInterface.FCM_REGISTRATION_TOKEN, null);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() is applied before the puts of the same edit, whatever the call order.
        editor.clear();
        if (fcmToken != null) {
            editor.putString(FcmStorageInterface.FCM_REGISTRATION_TOKEN, fcmToken);
        }
        // commit() so that the wipe is on disk before the caller moves on to the login screen.
        editor.commit();

        NhsApplication application = NhsApplication.getInstance();
        if (application != null) {
            application.getSharedPreferences(UTILS_PREFERENCES, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .commit();
        }
    }
}
