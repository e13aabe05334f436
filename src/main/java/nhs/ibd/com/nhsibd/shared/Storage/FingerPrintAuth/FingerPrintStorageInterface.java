package nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth;

/**
 * Records whether the user has linked fingerprint unlock to this app.
 */
public interface FingerPrintStorageInterface {

    /**
     * Stored preference key. Renaming it unlinks fingerprint unlock for every existing user.
     */
    String FINGERPRINT_LINKED = "FINGERPRINT_LINKED";

    void saveFingerPrintStatus(boolean linked);

    /**
     * Returns null when the user has never been asked, otherwise the saved choice. Callers must
     * check for null before unboxing.
     */
    Boolean getFingerPrintStatus();
}
