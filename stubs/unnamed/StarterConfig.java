// Plain stand-in for Google Play services / Firebase messaging (not served as jars): the configuration of the service starter.
package unnamed;

public class StarterConfig {
    private static final StarterConfig INSTANCE = new StarterConfig();

    public static StarterConfig getInstance() {
        return INSTANCE;
    }

    public boolean hasWakeLockPermission(android.content.Context context) {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.WAKE_LOCK) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }
}
