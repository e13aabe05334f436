package nhs.ibd.com.nhsibd.shared.Storage.DataSync;

/**
 * Records whether the data kept on this device has been synced with the backend.
 */
public interface DataSyncStorageInterface {

    /**
     * Stored preference key. It differs from UserAuthCredsInterface.USER_SYNC_STATUS ("sync"),
     * which holds the profile's own sync state in the same file.
     */
    String DATA_SYNC_STATUS = "DATA_SYNC_STATUS";

    void saveSyncStatus(boolean synced);

    /**
     * Returns false until a status has been saved, so an unknown state counts as not synced.
     */
    boolean getSyncStatus();
}
