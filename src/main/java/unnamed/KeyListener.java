package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * A key on the chat list goes to the chat listener; the list still handles it.
 */
public class KeyListener implements View.OnKeyListener {
    public final ChatActionListener listener;

    public KeyListener(ChatActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            listener.onClick(v);
        }
        return false;
    }
}
