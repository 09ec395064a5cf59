package unnamed;

import android.os.IBinder;

/**
 * The chats of the tables as the table screens use them: a table's channel is "table/<id>" and
 * holds the game's lines of that table (ChatLog). The players' messages of a channel go through
 * the messaging service, which this build does not have yet; a message sent is refused.
 */
public class TableChats implements BuddyService {
    @Override
    public String getTableChannel(long tableId) {
        return ChatLog.tableChannel(tableId);
    }

    @Override
    public void sendPayload(String recipient, String sender, String body) throws android.os.RemoteException {
        throw new android.os.RemoteException("no messaging service for " + recipient);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
