// Plain stand-in for ironSource LevelPlay's nested class S1.c, written as the top-level S1$c that the merged class imports (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

public class S1$c {
    public static void b(com.ironsource.S1 target, String value, com.ironsource.S1.d state) {
    }
}
