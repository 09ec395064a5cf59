/*
 * Makes handler calls across a Binder. Each method writes the interface token and any argument
 * into a fresh Parcel, calls transact on remote with its own code, rethrows any exception stored
 * in the reply and reads the result. Both parcels are recycled in finally, even when the call
 * throws. remote must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public final class PlayerStatisticsProxy implements PlayerStatisticsHandler {
    /**
     * Public and left unset by construction; every method dereferences it.
     */
    public IBinder remote;

    @Override
    public final void putRecord(IPlayerStatisticsRecord record) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
            // An int of 1 before the record's fields, or a lone 0 for null, lets the receiving
            // side tell the two cases apart.
            if (record != null) {
                _data.writeInt(1);
                record.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Transaction codes: 1 putRecord, 2 getUserId, 3 getBotId, 4 getGameId. Flags 0
            // makes the call wait for the reply.
            remote.transact(1, _data, _reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply,
            // before any result is read.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final int getBotId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            // The reply holds an int here, whereas getUserId reads a long.
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final long getUserId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            return _reply.readLong();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final int getGameId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
