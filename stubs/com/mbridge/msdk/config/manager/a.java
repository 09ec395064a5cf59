// Plain stand-in for Mintegral (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.mbridge.msdk.config.manager;

public class a {
    public static void a(a target, String value, android.content.Context context) {
    }
}
