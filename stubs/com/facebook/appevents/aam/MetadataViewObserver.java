// Plain stand-in for the Facebook SDK (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.facebook.appevents.aam;

public class MetadataViewObserver {
    public static void a(android.view.View view, MetadataViewObserver observer) {
    }
}
