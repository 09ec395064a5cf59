package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

/**
 * The listeners subscribed to the friends feed. A record the user has read leaves the feed, and
 * every listener is told so (transaction 4 with the record id).
 */
public final class FriendsFeedSubscriptions extends ListenerRegistry {

    public FriendsFeedSubscriptions() {
        super(0);
    }

    public void markAsRead(long recordId) {
        ArrayList listeners = (ArrayList) this.listeners;
        for (int i = 0; i < listeners.size(); i++) {
            FriendsFeedListenerProxy listener = (FriendsFeedListenerProxy) listeners.get(i);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                data.writeLong(recordId);
                listener.remote.transact(4, data, reply, 0);
                reply.readException();
            } catch (RemoteException e) {
                Log.w("ii5", "Error during handling friends feed record read event", e);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
