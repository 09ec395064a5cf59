package unnamed;

import com.renlano.client.android.app.activities.BKGameFragment;
import com.valvoro.client.android.app.burkozel.R$id;

/**
 * Kind 9: the items of the table's own menu (leave, invite, spectators, settings, rules).
 */
public class MenuClickListener implements com.renlano.client.android.fragments.ListDialogFragment.Listener {
    public final BKGameFragment fragment;
    public final int kind;

    public MenuClickListener(BKGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onListItemClick(Object item) {
        String action = ((MenuListItem) item).action;
        if ("leaveToTable".equals(action)) {
            fragment.onLeaveRequested();
        } else if ("inviteToTable".equals(action)) {
            fragment.handleClick(R$id.inviteToTable);
        } else if ("spectators".equals(action)) {
            fragment.handleClick(R$id.spectators);
        } else if ("settings".equals(action)) {
            fragment.handleClick(R$id.settings);
        } else if ("rules".equals(action)) {
            fragment.startActivity(ActionIntents.createIntent("ACTION_SHOW_HELP"));
        }
    }
}
