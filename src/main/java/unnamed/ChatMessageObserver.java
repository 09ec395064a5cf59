package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

/**
 * Kind 1: hears the messages of the chat screen's open chat (its history first, then each new
 * one) and hands them to the controller. The messaging client calls only processMessage.
 */
public final class ChatMessageObserver implements IMessagingService {
    public final ChatSessionController controller;
    public final int kind;

    public ChatMessageObserver(ChatSessionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean processMessage(IMessage message) {
        controller.addMessage(message);
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onMessagesLoaded(List messages, int count, boolean more, String jid, long time) throws RemoteException {
    }

    @Override
    public void sendMessage(IMessage message) {
    }

    @Override
    public void setSessionTime(long time) {
    }

    @Override
    public void setUnreadCount(int count) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
