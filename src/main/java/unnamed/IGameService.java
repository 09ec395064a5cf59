package unnamed;

import android.os.IInterface;

/**
 * The game service (com.renlano.client.android.services.gameservice.aidl.IGameService): tables,
 * seats and games on the game channel. Its members come with the game channel's client.
 */
public interface IGameService extends IInterface {
}
