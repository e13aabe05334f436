/*
 * Stores one boolean for the fingerprint link and reads it back as a three-state value.
 */
package nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth;

import android.content.SharedPreferences;

/**
 * Keeps the fingerprint link flag in SharedPreferences.
 */
public class FingerPrintStorageImpl implements FingerPrintStorageInterface {

    private final SharedPreferences sharedPreferences;

    public FingerPrintStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveFingerPrintStatus(boolean linked) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FINGERPRINT_LINKED, linked);
        // commit() writes to disk before it returns, so it blocks the calling thread.
        editor.commit();
    }

    @Override
    public Boolean getFingerPrintStatus() {
        // contains() tells "never saved" apart from a saved false; without it an absent key would
        // read as false.
        if (!sharedPreferences.contains(FINGERPRINT_LINKED)) {
            return null;
        }
        return sharedPreferences.getBoolean(FINGERPRINT_LINKED, false);
    }
}
