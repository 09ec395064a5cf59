package com.renlano.client.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar over a number of steps with a minimum and a maximum thumb (or only the maximum
 * one): a touch moves the nearer thumb to the step under it, and the listener hears the range.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar bar, int min, int max);
    }

    public int steps = 1;
    public int selectedMin;
    public int selectedMax;
    public boolean singleThumb;
    public OnRangeChangedListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSteps(int steps) {
        this.steps = Math.max(1, steps);
        selectedMin = clamp(selectedMin);
        selectedMax = clamp(selectedMax);
        invalidate();
    }

    public void setSingleThumb(boolean singleThumb) {
        this.singleThumb = singleThumb;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public int getSelectedMin() {
        return singleThumb ? 0 : selectedMin;
    }

    public int getSelectedMax() {
        return selectedMax;
    }

    public void setSelectedMin(int min) {
        selectedMin = Math.min(clamp(min), selectedMax);
        invalidate();
    }

    public void setSelectedMax(int max) {
        selectedMax = singleThumb ? clamp(max) : Math.max(clamp(max), selectedMin);
        invalidate();
    }

    public int clamp(int step) {
        return Math.max(0, Math.min(steps - 1, step));
    }

    public float stepX(int step) {
        float left = getPaddingLeft() + getHeight() / 2f;
        float width = getWidth() - getPaddingRight() - getHeight() / 2f - left;
        return steps > 1 ? left + width * step / (steps - 1) : left;
    }

    /** Moves a thumb (the maximum one, or the minimum one) to a step; the listener hears a change. */
    public void moveThumb(boolean maxThumb, int step) {
        int oldMin = getSelectedMin();
        int oldMax = selectedMax;
        if (maxThumb) {
            setSelectedMax(step);
        } else {
            setSelectedMin(step);
        }
        if ((oldMin != getSelectedMin() || oldMax != selectedMax) && listener != null) {
            listener.onRangeChanged(this, getSelectedMin(), selectedMax);
        }
    }

    public int stepAt(float x) {
        float left = stepX(0);
        float right = stepX(steps - 1);
        float position = right > left ? (x - left) / (right - left) : 0;
        return clamp(Math.round(position * (steps - 1)));
    }

    /** A touch takes the thumb nearer to it and drags it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingMax = singleThumb
                    || Math.abs(event.getX() - stepX(selectedMax)) <= Math.abs(event.getX() - stepX(selectedMin));
        }
        int step = stepAt(event.getX());
        if (!singleThumb && selectedMin == selectedMax && step != selectedMax) {
            draggingMax = step > selectedMax;
        }
        moveThumb(draggingMax, step);
        return true;
    }

    public boolean draggingMax = true;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float radius = getHeight() / 3f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(0xff888888);
        canvas.drawLine(stepX(0), y, stepX(steps - 1), y, paint);
        paint.setColor(0xff2e7d32);
        canvas.drawLine(stepX(getSelectedMin()), y, stepX(selectedMax), y, paint);
        if (!singleThumb) {
            canvas.drawCircle(stepX(selectedMin), y, radius, paint);
        }
        canvas.drawCircle(stepX(selectedMax), y, radius, paint);
    }
}
