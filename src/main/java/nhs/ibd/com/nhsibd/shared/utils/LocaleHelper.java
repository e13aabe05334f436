package nhs.ibd.com.nhsibd.shared.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Helper class to manage app language/locale changes.
 * Handles persisting the selected language and updating context configuration.
 */
public class LocaleHelper {

    /**
     * Key inside the shared preference file. getLanguage and saveLanguage must both use it, or a
     * saved choice is never read back.
     */
    private static final String LANGUAGE_KEY = "app_language";
    /**
     * Fallback when nothing is stored yet. getLocaleCode maps it to "en".
     */
    private static final String DEFAULT_LANGUAGE = "english";

    /**
     * Sets the locale for the given context based on stored preference.
     *
     * @param context The base context to wrap
     * @return A context with updated locale configuration
     */
    public static Context setLocale(Context context) {
        String language = getLanguage(context);
        // This overload saves the language, so every call writes the preference once, even the
        // value just read.
        return setLocale(context, language);
    }

    /**
     * Sets the locale for the given context to a specific language.
     *
     * @param context  The base context to wrap
     * @param language The language to set (e.g., "english", "french", "spanish")
     * @return A context with updated locale configuration
     */
    public static Context setLocale(Context context, String language) {
        // Store the language preference
        saveLanguage(context, language);

        // API 24 and up gets a new configuration context. Older versions update the existing
        // resources in place.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return updateResources(context, getLocaleCode(language));
        } else {
            return updateResourcesLegacy(context, getLocaleCode(language));
        }
    }

    /**
     * Gets the stored language preference.
     *
     * @param context The application or activity context
     * @return The selected language, defaults to "english"
     */
    public static String getLanguage(Context context) {
        // Must name the same file as saveLanguage for the stored choice to be found.
        SharedPreferences prefs = context.getSharedPreferences(
                "nhs_key_persistent_storage",
                Context.MODE_PRIVATE
        );
        return prefs.getString(LANGUAGE_KEY, DEFAULT_LANGUAGE);
    }

    /**
     * Saves the language preference.
     *
     * @param context  The application or activity context
     * @param language The language to save
     */
    public static void saveLanguage(Context context, String language) {
        SharedPreferences prefs = context.getSharedPreferences(
                "nhs_key_persistent_storage",
                Context.MODE_PRIVATE
        );
        // apply() writes to disk in the background, but getLanguage sees the new value at once.
        prefs.edit().putString(LANGUAGE_KEY, language).apply();
    }

    /**
     * Stores the profile's default language if it differs from the current one.
     *
     * @param context         The application context
     * @param defaultLanguage The default language from the profile
     */
    public static void initializeLanguageFromProfile(Context context, String defaultLanguage) {
        // Null or empty profile values are ignored and the current choice is kept.
        if (defaultLanguage != null && !defaultLanguage.isEmpty()) {
            String currentLanguage = getLanguage(context);

            // Save it only if it differs from the current language
            if (!defaultLanguage.equalsIgnoreCase(currentLanguage)) {
                // Only stores the raw profile value. The locale takes effect the next time
                // setLocale(context) runs.
                saveLanguage(context, defaultLanguage);
            }
        }
    }

    /**
     * Stores the profile's default language and applies it immediately.
     * This SAVES the language and recreates the activity to apply the locale.
     *
     * @param activity        The activity context (needed for recreate)
     * @param defaultLanguage The default language from the profile
     */
    public static void initializeLanguageFromProfileAndApply(Context activity, String defaultLanguage) {
        if (defaultLanguage != null && !defaultLanguage.isEmpty()) {
            String currentLanguage = getLanguage(activity);

            // If the default language is different from current, save/apply it
            if (!defaultLanguage.equalsIgnoreCase(currentLanguage)) {
                // The check above ignores case, so a profile value of "French" against a stored
                // "french" causes no write and no recreate. Only an AppCompatActivity is
                // recreated; any other context keeps the saved value until setLocale(context) runs
                // again.
                saveLanguage(activity, defaultLanguage);

                // Recreate the activity to apply the new locale
                if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                    ((androidx.appcompat.app.AppCompatActivity) activity).recreate();
                }
            }
        }
    }

    /**
     * Maps language names to locale codes.
     * Handles various input formats and API values.
     */
    private static String getLocaleCode(String language) {
        // Null, like any unknown name, falls back to "en".
        if (language == null) return "en";

        // Input is lowercased before matching, e.g. "Français" becomes "français" and maps to
        // "fr".
        switch (language.toLowerCase()) {
            // English variations
            case "english":
            case "English":
            case "anglais":
                return "en";

            // French variations
            case "french":
            case "French":
            case "français":
                return "fr";

            // Spanish variations
            case "spanish":
            case "Spanish":
            case "español":
                return "es";

            // Default to English
            default:
                return "en";
        }
    }

    /**
     * Maps language codes/names to display names.
     *
     * @param language The language code or name
     * @return The display name (e.g., "English", "Français", "Español")
     */
    public static String getDisplayLanguage(String language) {
        // English and French spellings map to the native display name, e.g. "anglais" gives
        // "English".
        if (language == null) return "English";

        switch (language.toLowerCase()) {
            // English variations
            case "english":
            case "anglais":
                return "English";

            // French variations
            case "french":
            case "français":
                return "Français";

            // Spanish variations
            case "spanish":
            case "español":
                return "Español";

            // Unknown languages are shown capitalized
            default:
                // Unknown input gets only its first letter in upper case, e.g. "GERMAN" gives
                // "German".
                return capitalizeFirst(language);
        }
    }

    /**
     * Converts display language to API language format.
     *
     * @param displayLanguage The display name (e.g., "Français")
     * @return The API language name (e.g., "french")
     */
    public static String getApiLanguage(String displayLanguage) {
        if (displayLanguage == null) return "english";

        // Reverses getDisplayLanguage, e.g. "Español" gives "spanish". Unknown values pass through
        // lowercased, e.g. "Deutsch" gives "deutsch".
        switch (displayLanguage.toLowerCase()) {
            case "english":
            case "anglais":
                return "english";
            case "french":
            case "français":
                return "french";
            case "spanish":
            case "español":
                return "spanish";
            default:
                return displayLanguage.toLowerCase();
        }
    }

    private static String capitalizeFirst(String text) {
        // Null and empty strings are returned unchanged, so substring never runs on them.
        if (text == null || text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    /**
     * Updates resources for API 24+.
     */
    private static Context updateResources(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        // Also changes the process-wide default locale, which affects default-locale formatting
        // outside this context.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Text direction follows the locale; en, fr and es are all left-to-right.
        configuration.setLayoutDirection(locale);

        // Returns a new context. Callers must use the returned one, e.g. from attachBaseContext,
        // or the change is not seen.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Updates resources for API < 24 (legacy method).
     */
    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;

        // setLayoutDirection exists only from API 17.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        // Changes the Resources object in place, so the same context is returned.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

        return context;
    }
}
