// Plain stand-in for myTracker (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.tracker.obfuscated;

public class d {
    public static void d(d target, Exception error, java.util.List values) {
    }
}
