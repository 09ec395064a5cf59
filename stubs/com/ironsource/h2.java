// Plain stand-in for ironSource LevelPlay (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class h2 {
    public static void b(h2 target, ImpressionDataListener listener, com.ironsource.U8 data) {
    }
}
