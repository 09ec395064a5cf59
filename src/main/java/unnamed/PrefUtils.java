package unnamed;

import android.content.SharedPreferences;

/**
 * Preference writes that take effect at once.
 */
public final class PrefUtils {

    private PrefUtils() {}

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }
}
