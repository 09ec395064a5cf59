// Plain stand-in for myTracker (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.tracker;

public class MyTrackerConfig {
    public interface OkHttpClientProvider {
    }
}
