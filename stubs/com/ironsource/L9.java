// Plain stand-in for ironSource LevelPlay (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

import android.content.Context;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class L9 {
    public static void b(InitListener listener) {
    }

    public static void d(com.ironsource.ce error, InitListener listener, com.ironsource.ce result) {
    }

    public static void c(InitRequest request, Context context, InitListener listener) {
    }
}
