package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.renlano.client.android.app.fragments.OfferPremiumDialogFragment;

/**
 * Once the premium offer is shown, its Buy button exists: the fragment takes it and shows the
 * price it has.
 */
public final class PremiumDialogShowListener implements DialogInterface.OnShowListener {
    public final OfferPremiumDialogFragment fragment;

    public PremiumDialogShowListener(OfferPremiumDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fragment.buyButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        fragment.updatePriceText();
    }
}
