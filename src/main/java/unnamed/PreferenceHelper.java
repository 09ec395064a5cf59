package unnamed;

import android.content.SharedPreferences;

/**
 * Writes single preferences.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {}

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
