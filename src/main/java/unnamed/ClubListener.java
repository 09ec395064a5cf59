package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

/**
 * Told the info of a club that was asked for.
 */
public interface ClubListener {
    void onClubInfo(IClubInfo info) throws RemoteException;
}
