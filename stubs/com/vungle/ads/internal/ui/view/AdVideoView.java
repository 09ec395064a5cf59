// Plain stand-in for Vungle (not served as a jar), named by VideoSizeChangeListener; it does nothing.
package com.vungle.ads.internal.ui.view;

public class AdVideoView {
    public static void a(AdVideoView target, android.media.MediaPlayer player, int width, int height) {
    }
}
