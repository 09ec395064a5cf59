package com.renlano.client.android.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

import unnamed.TimerListener;

/**
 * A countdown shown as h:mm:ss (m:ss under an hour), updated each second while counting; the
 * listener is told once when it reaches zero.
 */
public class TimerView extends TextView implements Runnable {
    public long endTime;
    public boolean counting;
    public TimerListener timeIsOverListener;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the time left (ms); with start it counts down from it. */
    public void setRemainingTime(long remainingMs, boolean start) {
        endTime = SystemClock.uptimeMillis() + Math.max(0, remainingMs);
        counting = start;
        removeCallbacks(this);
        run();
    }

    public void setOnTimeIsOverListener(TimerListener listener) {
        timeIsOverListener = listener;
    }

    @Override
    public void run() {
        long left = Math.max(0, endTime - SystemClock.uptimeMillis());
        long seconds = (left + 999) / 1000;
        setText(seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        if (!counting)
            return;
        if (left == 0) {
            counting = false;
            if (timeIsOverListener != null)
                timeIsOverListener.onTimeIsOver();
        } else {
            postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
        }
    }
}
