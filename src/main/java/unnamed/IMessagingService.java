/*
 * Binder-style contract (an IInterface) for processing and sending IMessage objects, delivering
 * loaded message lists, and setting the enabled flag, session time and unread count; every method
 * except refresh declares RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

public interface IMessagingService extends IInterface {
    boolean processMessage(IMessage iMessage) throws RemoteException;

    void setEnabled(boolean z) throws RemoteException;

    void refresh();

    void onMessagesLoaded(List list, int i, boolean z, String str, long j) throws RemoteException;

    void sendMessage(IMessage iMessage) throws RemoteException;

    void setSessionTime(long j) throws RemoteException;

    void setUnreadCount(int i) throws RemoteException;
}
