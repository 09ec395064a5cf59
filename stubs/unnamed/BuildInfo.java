// Plain stand-in for androidx.media3 (AARs, not served as jars): Util.SDK_INT, the SDK level of the platform.
package unnamed;

public final class BuildInfo {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
