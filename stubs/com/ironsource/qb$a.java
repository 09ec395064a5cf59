// Plain stand-in for ironSource LevelPlay's nested class qb.a, written as the top-level qb$a that the merged class imports (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;

public class qb$a {
    public static void b(LevelPlayInitListener listener, com.ironsource.f5 value, com.ironsource.ce extra) {
    }
}
