// Plain stand-in for InMobi (not served as a jar), named by VideoSizeChangeListener; it does nothing.
package com.inmobi.media;

public class jc {
    public static void a(jc target, android.media.MediaPlayer player, int width, int height) {
    }
}
