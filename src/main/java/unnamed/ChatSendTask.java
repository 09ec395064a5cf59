package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BKActiveTablesActivity;

/**
 * Kind 0: sends the text of the chat page's editor to the table's channel and clears the editor.
 */
public class ChatSendTask implements Runnable {
    public final BKActiveTablesActivity.GameChatFragment fragment;
    public final int kind;

    public ChatSendTask(BKActiveTablesActivity.GameChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        final String text = fragment.messageEditor.getText().toString();
        final BuddyService service = fragment.chatService;
        final ChatController chat = fragment.chatState;
        if (TextHelper.isBlank(text) || service == null || chat == null || chat.channel == null) {
            return;
        }
        fragment.messageEditor.getText().clear();
        fragment.getApp().runTask(new Runnable() {
            @Override
            public void run() {
                try {
                    service.sendPayload(chat.channel, null, text);
                } catch (RemoteException e) {
                    Log.w("ChatSendTask", "Can't send the message", e);
                }
            }
        });
    }
}
