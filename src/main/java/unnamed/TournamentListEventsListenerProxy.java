/*
 * Client-side Binder proxy that forwards tournament-list events to a listener behind a remote
 * binder. Every method follows the same steps: obtain request and reply Parcels, write the
 * interface token and the arguments, and call transact with a code specific to that method. It
 * then rethrows any exception the other side reported through readException and recycles both
 * Parcels in finally. The receiving side must use the same codes and the same field order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

public final class TournamentListEventsListenerProxy implements TournamentListEventsListener {
    /**
     * Binder of the listener, which must be set before any event method is called and is what
     * asBinder returns.
     */
    public IBinder remote;

    public final void onStatusChanged(long id, long value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(id);
            data.writeLong(value);
            // A flags value of 0 makes this a blocking call that waits for the other side to
            // finish and fill the reply.
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            // Recycling in finally returns both Parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public final void onPlaceChanged(int code, long id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // The id is written before the code even though the parameters come in the opposite
            // order, and the receiver reads fields in written order, so this order must stay.
            data.writeLong(id);
            data.writeInt(code);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final void onPrizeChanged(int code, long id, long value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(id);
            data.writeInt(code);
            data.writeLong(value);
            // The parcel layout is id, then code, then value, and changing it would break reading
            // on the other side.
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void onEntryChanged(int code, long id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(id);
            data.writeInt(code);
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onUnsubscribed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // No arguments follow the token, so the transaction code alone identifies the event.
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void onListRefreshed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void onTournamentAdded(long id, ITournamentInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(id);
            // The 1 written before the object is the marker telling the receiver that a non-null
            // parcelable follows, as in generated AIDL proxies.
            data.writeInt(1);
            info.writeToParcel(data, 0);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void onTournamentRemoved(int code, long id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(id);
            data.writeInt(code);
            // The layout is the same as in onPlaceChanged and onEntryChanged, id then code, so
            // only the transaction code tells them apart.
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
