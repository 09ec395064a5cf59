package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;

/**
 * A dialog's show; kind tells which: 1 lets an immersive dialog take focus once it is shown.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final Object target;
    public final int kind;

    public ShowListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switch (kind) {
            case 1:
                ((ImmersiveDialogFragment) target).onDialogShown();
                break;
        }
    }
}
