// Plain stand-in for ironSource LevelPlay (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.ironsource.sdk.controller;

public class v {
    public static void b(v target, android.content.Context context, java.util.concurrent.CountDownLatch latch) {
    }

    public static class s {
        public static void l(s target, boolean flag, String first, String second) {
        }
    }
}
