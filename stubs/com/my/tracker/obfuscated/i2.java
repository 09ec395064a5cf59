// Plain stand-in for myTracker (not served as a jar), named by TrackerCallbackAdapter; it does nothing.
package com.my.tracker.obfuscated;

public class i2 {
    public void a(Boolean value) {
    }

    public void b(Boolean value) {
    }

    public void a(b3 value) {
    }

    public void b(b3 value) {
    }
}
