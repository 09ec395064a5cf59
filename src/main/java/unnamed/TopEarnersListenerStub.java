package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * A listener of the user's places in top earners lists
 * (com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener), reached
 * through its binder. Transaction 1 hands it the current places.
 */
public final class TopEarnersListenerStub implements IInterface {
    public IBinder remote;

    public void onTopEarnersPlacesChanged(List places) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
            ParcelUtils.writeTypedList(data, places);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Two listeners of one binder are the same listener. */
    @Override
    public boolean equals(Object other) {
        return other instanceof TopEarnersListenerStub && ((TopEarnersListenerStub) other).remote == remote;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(remote);
    }
}
