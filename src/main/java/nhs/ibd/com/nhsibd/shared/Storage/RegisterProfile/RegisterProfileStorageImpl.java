package nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;

/**
 * Keeps the registration form as Gson JSON in SharedPreferences. The form includes the chosen
 * password, so it is deleted once registration succeeds and by ClearStorage.
 */
public class RegisterProfileStorageImpl implements RegisterProfileStorageInterface {

    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public RegisterProfileStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveProfile(RegisterPost profile) {
        if (profile == null) {
            deleteCachedProfile();
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(REGISTER_PROFILE, gson.toJson(profile));
        editor.apply();
    }

    /**
     * Text that cannot be parsed gives null, the same as nothing stored.
     */
    @Override
    public RegisterPost getProfile() {
        String json = sharedPreferences.getString(REGISTER_PROFILE, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, RegisterPost.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void deleteCachedProfile() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(REGISTER_PROFILE);
        editor.apply();
    }
}
