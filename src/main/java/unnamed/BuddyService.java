package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The messaging service (com.renlano.client.android.services.messaging.aidl.IMessagingService):
 * the session user's roster of other users, chats with them and the answers to friendship
 * requests. Listeners are called on the main thread.
 */
public interface BuddyService extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.messaging.aidl.IMessagingService";

    void addRosterListener(ServiceCallback listener) throws RemoteException;

    void removeRosterListener(ServiceCallback listener) throws RemoteException;

    void addListener(SessionCallback listener) throws RemoteException;

    void removeListener(SessionCallback listener) throws RemoteException;

    /** The listener hears the chat with the contact of this jid, first its history so far. */
    void addListener(String jid, IMessagingService listener) throws RemoteException;

    void removeListener(String jid, IMessagingService listener) throws RemoteException;

    /** The chat channel of a table: its game lines and its players' messages. */
    String getTableChannel(long tableId) throws RemoteException;

    /** Sends body to the contact (or table channel) of the recipient jid; sender is not used. */
    void sendPayload(String recipient, String sender, String body) throws RemoteException;

    /** The nick of a roster contact, null for a user who is not in the roster. */
    String getNick(long userId) throws RemoteException;

    /** Answers the friendship request of userId; always with a decline blocks that user. */
    void answerFriendship(long userId, boolean accept, boolean always) throws RemoteException;
}
