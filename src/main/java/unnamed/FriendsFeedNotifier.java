/*
 * Sends events to the listeners held in the inherited listeners list. notifyRecordRemoved makes
 * one binder transaction per friends feed proxy, carrying the removed record's id. unsubscribeAll
 * asks each listener to unsubscribe and then empties the list. Each method casts the list's
 * elements to its own listener type, so the list must hold that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public final class FriendsFeedNotifier extends ListenerRegistry {
    public void notifyRecordRemoved(long recordId) {
        ArrayList listeners = (ArrayList) this.listeners;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            FriendsFeedListenerProxy friendsFeedListenerProxy = (FriendsFeedListenerProxy) listeners.get(i);
            i++;
            try {
                // Each listener gets fresh Parcels, and the finally block recycles both even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                    data.writeLong(recordId);
                    // Transaction code 4 with flags 0 is a two-way call; readException rethrows an
                    // exception the remote side wrote into the reply.
                    friendsFeedListenerProxy.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (RemoteException e) {
                // A failing listener is only logged, and the loop goes on to the rest.
                Log.w("ii5", "Error during handling friends feed record removed event", e);
            }
        }
    }

    public synchronized void unsubscribeAll() {
        ArrayList listeners = (ArrayList) this.listeners;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            TableEventsListener listener = (TableEventsListener) listeners.get(i);
            i++;
            try {
                // A RemoteException from one listener is logged and the loop goes on, so the list
                // is still cleared after the loop.
                listener.unsubscribe();
            } catch (RemoteException e) {
                Log.w("ww1", "Error when unsubscribing tables list listener", e);
            }
        }
        ((ArrayList) this.listeners).clear();
    }

    public FriendsFeedNotifier(int type) {
        super(type);
    }
}
