// Plain stand-in for myTracker (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.tracker.obfuscated;

import com.my.tracker.MyTrackerConfig;

public class y0 {
    public static void a(y0 target, String value, MyTrackerConfig.OkHttpClientProvider provider) {
    }
}
