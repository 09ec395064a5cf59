// Plain stand-in for AppMetrica (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.appmetrica.analytics.impl;

public class L0 {
    public static void a(L0 target, io.appmetrica.analytics.plugins.PluginErrorDetails details, String message) {
    }
}
