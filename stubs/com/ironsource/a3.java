// Plain stand-in for ironSource LevelPlay (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

public class a3 {
    public static void c(a3 target, com.ironsource.H9 value, com.ironsource.e8 extra) {
    }
}
