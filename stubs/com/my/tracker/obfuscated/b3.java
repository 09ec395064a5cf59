// Plain stand-in for myTracker (not served as a jar), named by TrackerCallbackAdapter; it does nothing.
package com.my.tracker.obfuscated;

public class b3 {
}
