package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.PickSmileDialog;

import com.renlano.client.android.fragments.GameFragment;

/**
 * The chat controls of a table screen: kind 0 the smile picker, kind 1 closes the full-screen
 * chat, kind 3 sends the message typed; kind 2 is the chat list's own listener (a touch on it
 * hides the keyboard).
 */
public class ChatActionListener implements View.OnClickListener {
    public final GameFragment fragment;
    public final int kind;

    public ChatActionListener(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                new PickSmileDialog(fragment.smileInput).show(fragment.getFragmentManager(), "pick_smile");
                break;
            case 1:
                fragment.hideChatPanel();
                break;
            case 3:
                fragment.sendMessage();
                break;
            default:
                if (fragment.messageEditor != null) {
                    UiUtils.hideSoftKeyboard(fragment.messageEditor);
                }
                break;
        }
    }
}
