// Plain stand-in for AppMetrica (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
