// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine.iab.view;

import android.content.Context;

public class CloseableLayout extends android.widget.FrameLayout {
    public unnamed.CountdownTimer b;
    public unnamed.CountdownView d;
    public unnamed.CountdownListener f;

    public CloseableLayout(Context context) {
        super(context);
    }

    public void b() {
    }

    public void setCloseClickListener(Object listener) {
    }
}
