// Plain stand-in for ironSource LevelPlay's nested class oe.d, written as the top-level oe$d that the merged class imports (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

public class oe$d {
    public static void b(com.ironsource.oe target, android.content.Context context, com.ironsource.ae value) {
    }

    public static void c(com.ironsource.oe target, com.ironsource.ce value, com.ironsource.b9 extra) {
    }
}
