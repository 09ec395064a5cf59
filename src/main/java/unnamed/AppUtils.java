package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app, and the plain comparison of the app's values.
 */
public final class AppUtils {
    /** The version name from the package, "" when the package manager does not know it. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The order of two values: negative, zero or positive as first is below, equal to or above second. */
    public static int compareValues(int first, int second) {
        return Integer.compare(first, second);
    }
}
