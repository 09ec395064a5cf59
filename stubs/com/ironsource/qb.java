// Plain stand-in for ironSource LevelPlay (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class qb {
    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }

    public static void f(com.ironsource.ce error, LevelPlayInitListener listener, com.ironsource.ce result) {
    }
}
