// Plain stand-in for BidMachine (its shaded androidx.media3) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class PlayerView extends android.widget.FrameLayout {
    public ImageView h;
    public unnamed.PlaybackController t;
    public View d;

    public PlayerView(Context context) {
        super(context);
    }

    public void n() {
    }
}
