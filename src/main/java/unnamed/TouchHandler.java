package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the touches of the chat list: while a finger is on it, new lines do not scroll it; a
 * touch tells the chat listener (which hides the keyboard). It never takes the touch.
 */
public class TouchHandler implements View.OnTouchListener {
    public boolean tracking;
    public Rect touchRect;
    public ChatActionListener listener;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                v.getHitRect(touchRect);
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
        }
        return false;
    }
}
