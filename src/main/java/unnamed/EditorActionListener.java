package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.fragments.GameFragment;

/**
 * The "send" key of a chat editor sends the message: kind 1 the table screen's (a GameFragment),
 * kind 0 the chat screen's (ChatsActivity).
 */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object host;
    public final int kind;

    public EditorActionListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (kind == 0) {
            ((ChatsActivity) host).sendMessage();
        } else {
            ((GameFragment) host).sendMessage();
        }
        return true;
    }
}
