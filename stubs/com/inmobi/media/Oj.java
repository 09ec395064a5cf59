// Plain stand-in for InMobi (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.inmobi.media;

public class Oj {
    public static void a(android.content.Intent intent, android.content.Context context) {
    }
}
