package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IRatingRecord;

/**
 * A rating handler in another process, reached through its binder. Transaction codes: 1
 * onRatingRecordReceived, 2 getUserId, 3 getType.
 */
public final class RatingHandlerProxy implements PlayerRatingHandler {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler";
    public IBinder remote;

    @Override
    public void onRatingRecordReceived(IRatingRecord record) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            ParcelUtils.writeTypedObject(data, record);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public long getUserId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getType() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Two proxies of one binder are the same handler. */
    @Override
    public boolean equals(Object other) {
        return other instanceof RatingHandlerProxy && ((RatingHandlerProxy) other).remote == remote;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(remote);
    }
}
