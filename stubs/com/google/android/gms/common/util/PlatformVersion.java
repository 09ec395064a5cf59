// Plain stand-in for Google Play services / Firebase messaging (not served as jars): the platform version checks.
package com.google.android.gms.common.util;

public final class PlatformVersion {
    public static boolean isAtLeastO() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }
}
