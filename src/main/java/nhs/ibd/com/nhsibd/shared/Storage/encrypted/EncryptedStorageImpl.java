/*
 * Stores and loads one byte array under ENCRYPTED_PASSWORD, turning it into Base64 text on save
 * and back into bytes on load; saving null removes the entry.
 */
package nhs.ibd.com.nhsibd.shared.Storage.encrypted;

import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Keeps the encrypted password Base64-encoded in SharedPreferences, the way UserAuthCredsImpl
 * keeps the encrypted token.
 */
public class EncryptedStorageImpl implements EncryptedStorageInterface {

    private final SharedPreferences sharedPreferences;

    public EncryptedStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveEncrptedPassword(byte[] encryptedPassword) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (encryptedPassword == null) {
            editor.remove(ENCRYPTED_PASSWORD);
        } else {
            editor.putString(ENCRYPTED_PASSWORD, Base64.encodeToString(encryptedPassword, Base64.DEFAULT));
        }
        // commit writes synchronously, so the password is on disk when the method returns, unlike
        // the apply used by the other stores.
        editor.commit();
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed text.
     */
    @Override
    public byte[] getEncrptedPassword() {
        String encoded = sharedPreferences.getString(ENCRYPTED_PASSWORD, null);
        if (encoded == null) {
            return null;
        }
        // Base64.DEFAULT is used on both sides, so the line breaks it adds on encode are accepted
        // on decode.
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
