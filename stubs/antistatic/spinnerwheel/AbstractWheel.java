// Plain stand-in for android-spinnerwheel (not served by any registry): a wheel of items that
// shows its current item and steps to the next or previous one when tapped on its right or
// left half, telling its listeners.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheel extends FrameLayout {
    public WheelViewAdapter viewAdapter;
    public int currentItem = -1;
    public final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    public final List<OnWheelScrollingListener> scrollingListeners = new ArrayList<OnWheelScrollingListener>();

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        show();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        show();
        if (old != index) {
            for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners))
                listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollingListener listener) {
        scrollingListeners.add(listener);
    }

    public void show() {
        removeAllViews();
        if (viewAdapter != null && currentItem >= 0 && currentItem < viewAdapter.getItemsCount())
            addView(viewAdapter.getItem(currentItem, null, this));
    }

    /** The library's re-layout of its item views (the runnable it posts); here the item is shown again. */
    public void j(boolean clearCaches) {
        show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || viewAdapter == null || viewAdapter.getItemsCount() == 0)
            return true;
        for (OnWheelScrollingListener listener : new ArrayList<OnWheelScrollingListener>(scrollingListeners))
            listener.onScrollingStarted(this);
        int count = viewAdapter.getItemsCount();
        int step = event.getX() < getWidth() / 2f ? -1 : 1;
        setCurrentItem(((currentItem + step) % count + count) % count);
        for (OnWheelScrollingListener listener : new ArrayList<OnWheelScrollingListener>(scrollingListeners))
            listener.onScrollingFinished(this);
        return true;
    }
}
