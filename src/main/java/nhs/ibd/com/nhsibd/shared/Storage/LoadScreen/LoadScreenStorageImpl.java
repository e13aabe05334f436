/*
 * Saves load-screen settings in SharedPreferences. Each "don't show" flag is stored as text under
 * a key equal to its screen type, and the last version name passed to setLastVersionUpdateShown is
 * kept under the fixed UPDATE_POP_VERSION_KEY key. Both getters return null when nothing has been
 * stored yet. Writes use apply, so they finish in the background rather than before the call
 * returns.
 */
package nhs.ibd.com.nhsibd.shared.Storage.LoadScreen;

import android.content.SharedPreferences;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;

public class LoadScreenStorageImpl implements LoadScreenStorageInterface {

    private final SharedPreferences sharedPreferences;
    private static String UPDATE_POP_VERSION_KEY="UPDATE_POP_VERSION_KEY";

    public LoadScreenStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveDontShowValue(LoadScreen loadScreen) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The screen type is itself the preference key, so each screen keeps one value and a later
        // save for the same type overwrites it.
        editor.putString(loadScreen.getScreenType(), String.valueOf(loadScreen.getIsDontShowChecked()));
        editor.apply();
    }

    @Override
    public String getDontShowValue(String screenType) {
        // Null means no save has happened for this screen type, and callers must treat it as
        // unset.
        return sharedPreferences.getString(screenType, null);
    }

    @Override
    public String getLastVersionUpdateShown() {
        return sharedPreferences.getString(UPDATE_POP_VERSION_KEY, null);
    }

    @Override
    public void setLastVersionUpdateShown(String verisonName) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UPDATE_POP_VERSION_KEY, verisonName);
        editor.apply();
    }

}
