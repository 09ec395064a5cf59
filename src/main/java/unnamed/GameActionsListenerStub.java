/*
 * Receives game callbacks over Binder and turns each one into a task posted to the game fragment.
 * onTransact checks the interface token on call codes, reads the arguments in the order the caller
 * wrote them and dispatches to one of the four listener methods. Each listener method wraps its
 * data in a task (InitTableTask inside ScreenUpdateTask, or CardRevealTask) and hands it to
 * gameFragment.postTask, so no screen work is done inline on the calling thread. Because the
 * constructor attaches this object as its own interface, a caller in the same process gets this
 * object directly rather than a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;

public final class GameActionsListenerStub extends Binder implements GameActionsListener {
    /**
     * Target of every posted task; the listener methods do nothing else with the incoming data.
     */
    public final GameFragment gameFragment;

    public GameActionsListenerStub(GameFragment gameFragment) {
        super();
        this.gameFragment = gameFragment;
        // Registers this object as the local implementation for the descriptor, so
        // queryLocalInterface on this binder returns it.
        attachInterface(this, "com.renlano.client.android.services.gameservice.entities.GameActionsListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle _arg0;
        // Codes from IBinder.FIRST_CALL_TRANSACTION (1) to IBinder.LAST_CALL_TRANSACTION
        // (16777215) are user calls and must carry the interface token; system codes such as the
        // interface query skip this check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
        }
        switch(code) {
            case 1:
                // A leading int tells whether a Bundle follows; zero means the caller sent null,
                // so onTableJoined can receive a null state.
                if (data.readInt() != 0) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.onTableJoined(_arg0, data.createTypedArrayList(Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                // The action name is read before the Bundle because that is the order the caller
                // wrote them; swapping the reads would misparse the parcel.
                String placeActionName = data.readString();
                if (data.readInt() != 0) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.onPlaceAction(_arg0, placeActionName);
                reply.writeNoException();
                return true;
            case 3:
                String gameActionName = data.readString();
                if (data.readInt() != 0) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }

                this.onGameAction(_arg0, gameActionName);
                reply.writeNoException();
                return true;
            case 4:
                this.onUnsubscribed();
                reply.writeNoException();
                return true;
            // IBinder.INTERFACE_TRANSACTION: replies with the descriptor so a caller can check
            // which interface this binder implements.
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final void onTableJoined(Bundle gameState, ArrayList initialEvents) {
        final InitTableTask initTableTask = new InitTableTask(this, gameState, gameState, initialEvents);
        // gameState must be non-null here, or getBoolean throws before anything is posted; the
        // rejoin flag becomes the ScreenUpdateTask flag.
        gameFragment.postTask(new ScreenUpdateTask(this, initTableTask, gameState.getBoolean("KEY_IS_REJOIN")));
    }

    @Override
    public final void onPlaceAction(Bundle placeAction, String actionName) {
        // Built the same way as in onGameAction except for the label prefix and the trailing int,
        // 0 here and 1 there.
        final InitTableTask placeUpdateTask = new InitTableTask(this, "PlaceAction:" + actionName, placeAction, actionName, placeAction, 0);
        gameFragment.postTask(new ScreenUpdateTask(this, placeUpdateTask, false));
    }

    @Override
    public final void onGameAction(Bundle gameAction, String actionName) {
        // The fragment sees the action first, and its handled result becomes the ScreenUpdateTask
        // flag.
        boolean handled = gameFragment.handleCustomAction(gameAction, actionName);
        final InitTableTask gameActionTask = new InitTableTask(this, "GameAction:" + actionName, gameAction, actionName, gameAction, 1);
        gameFragment.postTask(new ScreenUpdateTask(this, gameActionTask, handled));
    }

    @Override
    public final void onUnsubscribed() {
        Log.w("AppServiceFragment", "onUnsubscribed() canceling all GameFrames");
        // Cleanup after unsubscribing runs as a CardRevealTask on the fragment rather than inline
        // in this callback.
        gameFragment.postTask(new CardRevealTask(this));
    }
}
