/*
 * Declares the preference key and the save/read pair for the should-update-password flag.
 */
package nhs.ibd.com.nhsibd.shared.Storage.passUpdateStorage;

public interface ShouldUpdatePassStorageInterface {

    String SHOULD_UPDATE_PASS = "SHOULD_UPDATE_PASSWORD";

    void saveShouldUpdatePass(boolean shouldUpdatePass);
    boolean getShouldUpdatePassword();

}
