package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renlano.client.android.services.messaging.IMessage;

import it.sephiroth.android.library.widget.HListView;

import java.util.HashMap;

/**
 * The chat screen's chats: the roster follows the messaging service while the screen is bound,
 * and one chat at a time is open, its messages (the history, then each new one) shown in the
 * chat list as "nick: text". The chats opened are kept by jid; noChat stands for none.
 */
public final class ChatSessionController implements ServiceConnectionListener {
    public HashMap<String, ChatTarget> chats;
    public ChatMessageObserver messageObserver;
    public ChatTarget noChat;
    public Activity activity;
    public RosterAdapter rosterAdapter;
    public ListView chatView;
    public HListView rosterView;
    public ChatTarget activeChat;
    public BuddyService buddyService;
    public ArrayAdapter<String> messages;

    @Override
    public void onServiceBound(AppServiceInterface appService) {
        try {
            buddyService = appService.getBuddyService();
            buddyService.addListener(rosterAdapter.usersCallback);
            if (activeChat != null) {
                listen(activeChat);
            }
        } catch (RemoteException e) {
            Log.w("ChatSessionController", "No messaging service", e);
        }
    }

    @Override
    public void onServiceUnbound() {
        if (buddyService != null) {
            try {
                buddyService.removeListener(rosterAdapter.usersCallback);
                if (activeChat != null) {
                    buddyService.removeListener(activeChat.jid, messageObserver);
                }
            } catch (RemoteException e) {
                Log.w("ChatSessionController", "Can't stop listening", e);
            }
        }
        buddyService = null;
    }

    /** Opens the chat with the target (with activate), in place of the one open. */
    public void open(ChatTarget target, boolean activate) {
        if (target == null || noChat.equals(target) || target.jid == null || !activate) {
            return;
        }
        ChatTarget known = chats.get(target.jid);
        if (known == null) {
            chats.put(target.jid, target);
        }
        if (buddyService != null && activeChat != null) {
            try {
                buddyService.removeListener(activeChat.jid, messageObserver);
            } catch (RemoteException e) {
                Log.w("ChatSessionController", "Can't leave the chat", e);
            }
        }
        activeChat = target;
        activity.setTitle(target.name);
        if (buddyService != null) {
            listen(target);
        }
    }

    public void listen(ChatTarget target) {
        messages = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
        chatView.setAdapter(messages);
        try {
            buddyService.addListener(target.jid, messageObserver);
        } catch (RemoteException e) {
            Log.w("ChatSessionController", "Can't open the chat with " + target.jid, e);
        }
    }

    /** A message of the open chat: its sender's nick (the session user's own name for his). */
    public void addMessage(IMessage message) {
        messages.add((TextHelper.isEmpty(message.resource) ? message.from : message.resource) + ": " + message.body);
        ViewUtils.scrollToBottom(chatView);
    }
}
