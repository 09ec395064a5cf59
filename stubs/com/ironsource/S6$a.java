// Plain stand-in for ironSource LevelPlay's nested class S6.a, written as the top-level S6$a that the merged class imports (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

public class S6$a {
    public static void b(android.os.Handler handler, Runnable task) {
    }
}
