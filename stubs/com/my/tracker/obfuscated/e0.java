// Plain stand-in for myTracker (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.tracker.obfuscated;

public class e0 {
    public static void i(e0 target, e0.c value, java.util.List values) {
    }

    public static void A(e0 target, e0.a value, java.util.List values) {
    }

    public static class a {
    }

    public static class c {
    }

    public static void e(e0 target, long value, float fraction) {
    }

    public static void d(e0 target, long value, float fraction) {
    }

    public static void C(e0 target, long value, float fraction) {
    }
}
