package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that stays disabled for a while after it is enabled (the time given last).
 */
public class TimerButton extends Button {
    public long enableTimeout;

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableTimeout(long millis) {
        enableTimeout = millis;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        if (enabled && enableTimeout > 0) {
            long wait = enableTimeout;
            enableTimeout = 0;
            super.setEnabled(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    TimerButton.super.setEnabled(true);
                }
            }, wait);
            return;
        }
        super.setEnabled(enabled);
    }
}
