package nhs.ibd.com.nhsibd.shared.Storage.ClearStorage;

/**
 * Wipes the preferences of the signed-in user on logout, withdrawal and account deletion.
 * ClearStorageRepository wipes the database.
 */
public interface ClearStorageInterface {

    void clearAllStorage();
}
