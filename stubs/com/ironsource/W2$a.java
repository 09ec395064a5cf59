// Plain stand-in for ironSource LevelPlay's nested class W2.a, written as the top-level W2$a that the merged class imports (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource;

public class W2$a {
    public static void i(com.ironsource.W2 target, android.view.View first, android.view.View second) {
    }
}
