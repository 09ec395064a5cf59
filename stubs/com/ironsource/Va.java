// Plain stand-in for ironSource LevelPlay (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;

public class Va {
    public static void g(Activity activity, Va ad, String placement) {
    }

    public static void e(Va ad, LevelPlayAdError error, LevelPlayAdInfo info) {
    }

    public static void k(Va ad, LevelPlayReward reward, LevelPlayAdInfo info) {
    }
}
