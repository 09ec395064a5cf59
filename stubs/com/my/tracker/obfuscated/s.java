// Plain stand-in for myTracker (not served as a jar), named by TrackerCallbackAdapter: a callback of one value.
package com.my.tracker.obfuscated;

public interface s {
    void a(Object value);
}
