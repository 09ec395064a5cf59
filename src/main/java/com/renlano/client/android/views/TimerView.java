package com.renlano.client.android.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the time left as mm:ss and, once started, counts it down each second.
 */
public class TimerView extends TextView {
    public long endTime;
    public boolean running;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0L, endTime - SystemClock.uptimeMillis());
            show(left);
            if (running && left > 0) {
                postDelayed(this, Math.min(1000L, left));
            }
        }
    };

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRemainingTime(long millis, boolean start) {
        removeCallbacks(tick);
        endTime = SystemClock.uptimeMillis() + millis;
        running = start;
        show(millis);
        if (start) {
            postDelayed(tick, Math.min(1000L, Math.max(1L, millis)));
        }
    }

    public void show(long millis) {
        long seconds = (millis + 999L) / 1000L;
        setText(String.format("%1$02d:%2$02d", seconds / 60L, seconds % 60L));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
