package nhs.ibd.com.nhsibd.shared.Storage.LoadScreen;

import android.content.SharedPreferences;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;

/**
 * Stores load-screen flags in one SharedPreferences file. Screen types are used directly as keys,
 * so a screen type equal to UPDATE_POP_VERSION_KEY would overwrite the stored version.
 */
public class LoadScreenStorageImpl implements LoadScreenStorageInterface {

    private final SharedPreferences sharedPreferences;
    private static String UPDATE_POP_VERSION_KEY="UPDATE_POP_VERSION_KEY";

    public LoadScreenStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveDontShowValue(LoadScreen loadScreen) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(loadScreen.getScreenType(), String.valueOf(loadScreen.getIsDontShowChecked()));
        editor.apply();
    }

    @Override
    public String getDontShowValue(String screenType) {
        String dontShowValue = sharedPreferences.getString(screenType, null);
        return dontShowValue;
    }

    @Override
    public String getLastVersionUpdateShown() {
        String versionName = sharedPreferences.getString(UPDATE_POP_VERSION_KEY, null);
        return versionName;
    }

    @Override
    public void setLastVersionUpdateShown(String verisonName) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UPDATE_POP_VERSION_KEY, verisonName);
        editor.apply();
    }

}
