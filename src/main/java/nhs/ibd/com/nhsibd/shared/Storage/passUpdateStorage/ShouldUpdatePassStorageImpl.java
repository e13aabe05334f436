/*
 * Saves and reads one boolean flag in the supplied SharedPreferences, stored under the
 * SHOULD_UPDATE_PASS key.
 */
package nhs.ibd.com.nhsibd.shared.Storage.passUpdateStorage;

import android.content.SharedPreferences;

public class ShouldUpdatePassStorageImpl implements ShouldUpdatePassStorageInterface {

    private SharedPreferences sharedPreferences;

    public ShouldUpdatePassStorageImpl(SharedPreferences sharedPref) {
        this.sharedPreferences = sharedPref;
    }

    @Override
    public void saveShouldUpdatePass(boolean shouldUpdatePass) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SHOULD_UPDATE_PASS, shouldUpdatePass);
        // apply writes to disk asynchronously, but a later read through the same preferences
        // object already sees the new value.
        editor.apply();

    }

    @Override
    public boolean getShouldUpdatePassword() {
        // Returns false when the flag has never been saved.
        return sharedPreferences.getBoolean(SHOULD_UPDATE_PASS, false);
    }
}
