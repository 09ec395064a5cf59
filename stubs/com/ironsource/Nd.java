// Plain stand-in for ironSource LevelPlay (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.rewarded.RewardedAd;

public class Nd {
    public static void c(RewardedAd ad, Nd listener) {
    }

    public static void b(Nd listener, IronSourceError error) {
    }
}
