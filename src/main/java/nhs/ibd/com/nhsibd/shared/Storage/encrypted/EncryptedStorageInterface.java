package nhs.ibd.com.nhsibd.shared.Storage.encrypted;

/**
 * Keeps the user's password in the encrypted form produced by Utils.encryptMsg, for fingerprint
 * and offline login. The bytes are stored as given: encrypting and decrypting is the caller's job.
 */
public interface EncryptedStorageInterface {

    /**
     * Stored preference key. It must differ from UserAuthCredsInterface.PASSWORD_KEY
     * ("password_key"), the name of the encryption key in the encrypted preferences.
     */
    String ENCRYPTED_PASSWORD = "ENCRYPTED_PASSWORD";

    /**
     * Saving null removes the stored password.
     */
    void saveEncrptedPassword(byte[] encryptedPassword);

    /**
     * Returns null when no password is stored.
     */
    byte[] getEncrptedPassword();
}
