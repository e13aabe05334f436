/*
 * Stores and reads a single boolean under DATA_SYNC_STATUS in the injected preferences.
 */
package nhs.ibd.com.nhsibd.shared.Storage.DataSync;

import android.content.SharedPreferences;

/**
 * Keeps the data sync flag in SharedPreferences.
 */
public class DataSyncStorageImpl implements DataSyncStorageInterface {

    private final SharedPreferences sharedPreferences;

    public DataSyncStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveSyncStatus(boolean synced) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(DATA_SYNC_STATUS, synced);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getSyncStatus right after this sees the new value.
        editor.apply();
    }

    @Override
    public boolean getSyncStatus() {
        return sharedPreferences.getBoolean(DATA_SYNC_STATUS, false);
    }
}
