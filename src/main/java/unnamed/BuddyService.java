package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The messaging service as the table screen uses it: the chat channel of a table and sending a
 * line to a channel.
 */
public interface BuddyService extends IInterface {
    String getTableChannel(long tableId) throws RemoteException;

    /** Sends body to the channel (or contact) recipient; sender is not used. */
    void sendPayload(String recipient, String sender, String body) throws RemoteException;
}
