package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The listeners of other players' status (at a table or in the lobby), by user, and the status
 * last heard of each; the server's PLAYER_ON_TABLE / PLAYER_ON_LOBBY events update them.
 */
public final class PlayerStatusSubscriptions {
    /** The last status of each user: TRUE in the lobby (his game ended), FALSE at a table. */
    public static final class StatusCache {
        public final HashMap<Long, Boolean> statuses = new HashMap<Long, Boolean>();

        public synchronized Boolean getStatus(long userId) {
            return statuses.get(userId);
        }

        public synchronized void setStatus(long userId, boolean inLobby) {
            statuses.put(userId, inLobby);
        }
    }

    public final RequestChannel channel;
    public final HashMap listenersByUser = new HashMap();
    public final StatusCache statusCache = new StatusCache();

    public PlayerStatusSubscriptions(RequestChannel channel) {
        this.channel = channel;
    }

    public synchronized void addListener(UserSessionCallback listener) {
        long userId;
        try {
            userId = listener.getUserId();
        } catch (RemoteException e) {
            return;
        }
        List listeners = (List) listenersByUser.get(userId);
        if (listeners == null) {
            listeners = new ArrayList();
            listenersByUser.put(userId, listeners);
        }
        listeners.add(listener);
    }

    public synchronized boolean removeListener(UserSessionCallback listener) {
        try {
            List listeners = (List) listenersByUser.get(listener.getUserId());
            return listeners != null && listeners.remove(listener);
        } catch (RemoteException e) {
            return false;
        }
    }

    /** Takes the status events; any other event is left to the caller. */
    public synchronized boolean handle(GameEventMessage event) {
        boolean onTable = event.type == TableEventType.PLAYER_ON_TABLE;
        if (!onTable && event.type != TableEventType.PLAYER_ON_LOBBY) {
            return false;
        }
        statusCache.setStatus(event.userId, !onTable);
        List listeners = (List) listenersByUser.get(event.userId);
        if (listeners != null) {
            for (Object listener : listeners) {
                try {
                    if (onTable) {
                        ((UserSessionCallback) listener).notifyGameStarted();
                    } else {
                        ((UserSessionCallback) listener).notifyGameEnded();
                    }
                } catch (RemoteException e) {
                    Log.w("PlayerStatusSubscriptions", "Error when telling a player status", e);
                }
            }
        }
        return true;
    }
}
