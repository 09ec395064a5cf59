// Plain stand-in for ironSource LevelPlay's nested class pe.a, written as the top-level pe$a that the merged class imports (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

public class pe$a {
    public static void c(com.ironsource.ge target, com.ironsource.ce value, com.ironsource.b9 extra) {
    }
}
