// Plain stand-in for the merged class DialogClickHandler (src/main/java/unnamed, out of the build: its other branches need the store, VIP, tournament and gift screens of other issues) until it joins: its table branches only, 0 (the game results dialog's OK) and 2 (leave the table).
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.DialogInterface;

import com.renlano.client.android.app.fragments.BKGameResultsDialogFragment;
import com.renlano.client.android.fragments.GameFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final ComponentCallbacks2 target;

    public DialogClickHandler(ComponentCallbacks2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                BKGameResultsDialogFragment f = (BKGameResultsDialogFragment) target;
                if (f.isActive()) {
                    f.dismiss();
                }
                break;
            }
            case 2:
                ((GameFragment) target).leaveTableNow();
                break;
            default:
                throw new IllegalStateException("branch " + type + " waits for the merged DialogClickHandler");
        }
    }
}
