// Plain stand-in for myTracker (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.tracker.obfuscated;

public class n0 {
    public static void a(n0 target, String first, String second) {
    }
}
