// Plain stand-in for the AppLovin SDK's utilities (an ad SDK, not served as a jar): the dp to
// pixel conversion of the display.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
