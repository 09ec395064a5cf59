// Plain stand-in for InMobi (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.inmobi.media;

public class yj {
    public static void a(com.inmobi.media.Bj target, android.widget.ImageView imageView, unnamed.Callback2 callback) {
    }
}
