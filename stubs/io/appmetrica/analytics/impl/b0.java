// Plain stand-in for AppMetrica (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.appmetrica.analytics.impl;

public class b0 {
    public static void a(b0 target, android.content.Context context, io.appmetrica.analytics.AppMetricaLibraryAdapterConfig config) {
    }
}
