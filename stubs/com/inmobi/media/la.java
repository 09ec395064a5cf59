// Plain stand-in for InMobi (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.inmobi.media;

import android.content.Context;

public class la {
    public static void a(la target, com.inmobi.media.gi value, Context context) {
    }

    public static void a(la target, com.inmobi.media.g1 value, Context context) {
    }
}
