package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binder proxy. Each call writes the interface token, then its arguments in a fixed
 * order, then sends a fixed transaction code. The service must decode the same code and layout, so
 * reordering arguments or changing a code breaks the call.
 */
public final class MessagingServiceProxy implements BuddyService {
  /**
   * Must be set before any method is called. Every call transacts on it, and asBinder returns it.
   */
  public IBinder remote;

  @Override
  public void leaveRoom(String username) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      // The token must match the descriptor the service enforces. If it differs, the service
      // rejects the transaction.
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeString(username);
      // Flag 0 makes this a two-way call that blocks until the service replies.
      remote.transact(12, requestData, replyData, 0);
      // Rethrows any exception the service wrote to the reply. It must come before any result is
      // read.
      replyData.readException();
    } finally {
      // Both parcels are recycled on success and on failure, and must not be touched afterwards.
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void joinRoom(String roomId) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeString(roomId);
      remote.transact(9, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void addListener(String topic, IMessagingService listener) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeString(topic);
      // The listener travels as a binder, so the service can call back into this process.
      // removeListener sends the same topic and listener layout under code 6.
      requestData.writeStrongInterface(listener);
      remote.transact(5, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public boolean confirmDelivery(long receiptId, String topic) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeLong(receiptId);
      requestData.writeString(topic);
      remote.transact(18, requestData, replyData, 0);
      replyData.readException();
      // The boolean arrives as an int, and any non-zero value counts as true.
      return replyData.readInt() != 0;
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void cancelPending(long messageId) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeLong(messageId);
      remote.transact(15, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public boolean isBlocked(long timestamp) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeLong(timestamp);
      remote.transact(17, requestData, replyData, 0);
      replyData.readException();
      return replyData.readInt() != 0;
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void registerCallback(ServiceCallback callback) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeStrongInterface(callback);
      // Registration uses code 1 and unregistration code 2, both with the same single-binder
      // layout.
      remote.transact(1, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void sendTo(long messageId, String recipient) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeLong(messageId);
      requestData.writeString(recipient);
      remote.transact(14, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void addSession(SessionCallback session) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeStrongInterface(session);
      // Adding a session uses code 4 and removing one uses code 3.
      remote.transact(4, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public boolean hasUnread(long subscriptionId) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeLong(subscriptionId);
      remote.transact(16, requestData, replyData, 0);
      replyData.readException();
      return replyData.readInt() != 0;
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void unregisterCallback(ServiceCallback callback) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeStrongInterface(callback);
      remote.transact(2, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public String readMessage(long messageId) throws RemoteException {
    String resultString;
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeLong(messageId);
      remote.transact(13, requestData, replyData, 0);
      replyData.readException();
      // The string is read while the reply parcel is still live. It may be null if the service
      // wrote null.
      resultString = replyData.readString();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
    // Returned after finally, which is why the value was copied out before recycling.
    return resultString;
  }

  @Override
  public void removeListener(String topic, IMessagingService listener) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeString(topic);
      requestData.writeStrongInterface(listener);
      remote.transact(6, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public String fetchHistory(long count) throws RemoteException {
    String resultString;
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeLong(count);
      remote.transact(11, requestData, replyData, 0);
      replyData.readException();
      resultString = replyData.readString();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
    return resultString;
  }

  @Override
  public void subscribe(String padding) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeString(padding);
      remote.transact(10, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void sendPayload(String recipient, String sender, String mediaPath) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeString(recipient);
      requestData.writeString(null);
      requestData.writeString(mediaPath);
      remote.transact(8, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void updateStatus(String hash, String timestamp) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeString(hash);
      requestData.writeString(timestamp);
      remote.transact(7, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }

  @Override
  public void removeSession(SessionCallback session) throws RemoteException {
    Parcel requestData = Parcel.obtain();
    Parcel replyData = Parcel.obtain();
    try {
      requestData.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
      requestData.writeStrongInterface(session);
      remote.transact(3, requestData, replyData, 0);
      replyData.readException();
    } finally {
      replyData.recycle();
      requestData.recycle();
    }
  }
}
