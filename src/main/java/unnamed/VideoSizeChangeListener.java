/*
 * Forwards MediaPlayer video size changes, with the new width and height, to one of three static
 * handlers chosen by kind: 0 for AdVideoView, 1 for Wd, and any other value for jc. The target
 * must match that handler's type, or the cast fails when the event arrives.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.Wd;
import com.vungle.ads.internal.ui.view.AdVideoView;

public final class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final Object target;

    public VideoSizeChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 0:
                AdVideoView.a((AdVideoView) obj, mediaPlayer, i, i2);
                return;
            case 1:
                Wd.a((Wd) obj, mediaPlayer, i, i2);
                return;
            default:
                com.inmobi.media.jc.a((com.inmobi.media.jc) obj, mediaPlayer, i, i2);
                return;
        }
    }
}
