/*
 * Binder interface for game start and end notices, the user id and session close; every call can
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface UserSessionCallback extends IInterface {

	void notifyGameStarted() throws RemoteException;

	void notifyGameEnded() throws RemoteException;

	long getUserId() throws RemoteException;

	void onSessionClosed() throws RemoteException;

}
