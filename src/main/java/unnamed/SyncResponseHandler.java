package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A handler that hears how an asynchronous request ended
 * (com.renlano.client.android.services.aidl.ISyncResponseHandler), reached through its binder.
 */
public final class SyncResponseHandler implements IInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Tells the handler whether the request succeeded. */
    public void onResponse(boolean success) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.aidl.ISyncResponseHandler");
            data.writeInt(success ? 1 : 0);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
