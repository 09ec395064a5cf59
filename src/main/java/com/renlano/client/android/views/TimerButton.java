package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that stays disabled for a while after it is enabled (the time given last).
 */
public class TimerButton extends Button {
    public long enableTimeout;
    /** The delayed enable that is waiting; a later setEnabled drops it. */
    public Runnable pendingEnable;

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableTimeout(long millis) {
        enableTimeout = millis;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        removeCallbacks(pendingEnable);
        if (enabled && enableTimeout > 0) {
            long wait = enableTimeout;
            enableTimeout = 0;
            super.setEnabled(false);
            pendingEnable = new Runnable() {
                @Override
                public void run() {
                    TimerButton.super.setEnabled(true);
                }
            };
            postDelayed(pendingEnable, wait);
            return;
        }
        super.setEnabled(enabled);
    }
}
