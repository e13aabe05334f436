/*
 * Static helpers that report device facts: the OS release string, a locale tag, a fixed device
 * type and a random device id. The id persists in shared preferences and is cached in a static
 * field after the first read.
 */
package com.obrenor.clientcore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

/***
 * Diverse Device properties.
 */
@SuppressWarnings("WeakerAccess")
public class DeviceProperties {
    private final static String TAG = DeviceProperties.class.getSimpleName();
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    /**
     * Process-wide cache; null means the id must be read from preferences or created.
     */
    private static String uniqueID = null;

    public static String getApiLevel() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getLanguage(){
        String language = null;
        String currentLocale = Locale.getDefault().toString();
        if (!TextUtils.isEmpty(currentLocale)) {
            int index = currentLocale.indexOf("_");
            // Only locales whose underscore sits at index 2 or later are converted, e.g. "en_US"
            // becomes "en-US"; a language-only locale such as "en" has no underscore and yields
            // null.
            if (index > 1){
                language = currentLocale.replace("_", "-");
            }
        }
        return language;
    }

    /***
     * Getter for a unique device id, created once and kept in shared preferences.
     * @param context Application context
     * @return Unique device id
     */
    public static String getDeviceId(Context context) {
        if (uniqueID == null) {
            SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, android.content.Context.MODE_PRIVATE);
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
            // On first run a random UUID is generated and stored. apply writes asynchronously,
            // while the cached field serves later calls at once.
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID);
                editor.apply();
            }
        }
        return uniqueID;
    }

    public static void resetDeviceId(Context context) {
        // Clearing both the cache and the preference makes the next getDeviceId create a new id.
        uniqueID = null;
        SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.remove(PREF_UNIQUE_ID);
        editor.apply();
    }

    public static String getDeviceType() {
        return "android";
    }

}
