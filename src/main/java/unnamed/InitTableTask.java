package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The step of the table screen that hands one table event to the fragment: the whole table
 * (onPlayersLoaded with the place bundles), an action of a place (kind 0, onCustomAction) or of
 * the game (kind 1, onExtraAction). The table's owner, in the table and in its owner-changed
 * event, goes to updateOwner. The fragment queues the animated steps it needs; this step ends at
 * once.
 */
public class InitTableTask extends GameFrame {
    public final GameActionsListenerStub listener;
    public final String name;
    public final String action;
    public final ArrayList places;
    public final int kind;

    public InitTableTask(GameActionsListenerStub listener, Bundle tableState, Bundle extras, ArrayList places) {
        super(extras, listener.gameFragment);
        this.listener = listener;
        this.name = "TableState";
        this.action = null;
        this.places = places;
        this.kind = 2;
    }

    public InitTableTask(GameActionsListenerStub listener, String name, Bundle data, String action, Bundle extras, int kind) {
        super(extras, listener.gameFragment);
        this.listener = listener;
        this.name = name;
        this.action = action;
        this.places = null;
        this.kind = kind;
    }

    @Override
    public void runFrame() {
        switch (kind) {
            case 0:
                gameFragment.onCustomAction(extras, action);
                break;
            case 1:
                // the table's owner is the fragment's to follow (updateOwner), whichever screen
                // shows the table
                if (NotificationTypes.fromCode(14).equals(action)) {
                    gameFragment.updateOwner(extras);
                }
                gameFragment.onExtraAction(extras, action);
                break;
            default:
                gameFragment.updateOwner(extras);
                gameFragment.onPlayersLoaded(places, extras);
                break;
        }
        finish();
    }

    @Override
    public String toString() {
        return name;
    }
}
