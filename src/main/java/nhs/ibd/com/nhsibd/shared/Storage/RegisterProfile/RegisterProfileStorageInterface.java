package nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile;

import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;

/**
 * Holds the registration form between the registration pages until the account is created.
 */
public interface RegisterProfileStorageInterface {

    /**
     * Stored preference key. Renaming it loses a registration in progress.
     */
    String REGISTER_PROFILE = "REGISTER_PROFILE";

    /**
     * Replaces the stored form. Saving null removes it.
     */
    void saveProfile(RegisterPost profile);

    /**
     * Returns a new copy of the stored form on each call, or null when none is stored. Changes to
     * the copy are kept only once it is saved again.
     */
    RegisterPost getProfile();

    void deleteCachedProfile();
}
