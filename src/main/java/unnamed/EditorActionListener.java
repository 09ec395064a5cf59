package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 1: the "send" key of the chat editor sends the message.
 */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final GameFragment fragment;
    public final int kind;

    public EditorActionListener(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fragment.sendMessage();
        return true;
    }
}
