package unnamed;

import com.renlano.client.android.app.fragments.OfferPremiumDialogFragment;

/**
 * A screen's update posted to run later; kind tells which.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((OfferPremiumDialogFragment) target).updatePriceText();
                break;
            case 13:
                // the party result screen has been shown long enough
                ((android.app.Activity) target).finish();
                break;
        }
    }
}
