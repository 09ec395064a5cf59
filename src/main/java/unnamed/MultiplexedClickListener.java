package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.fragments.OfferPremiumDialogFragment;

/**
 * A dialog button's click; kind tells which.
 */
public final class MultiplexedClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiplexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 5: {
                // Buy premium at the first loaded price through the billing, run as a task (the
                // PurchaseFlow); the offer closes when the purchase ends, paid or not.
                final OfferPremiumDialogFragment fragment = (OfferPremiumDialogFragment) target;
                PurchaseFlow purchaseFlow = new PurchaseFlow(fragment.getApp().billingManager, fragment.getActivity());
                purchaseFlow.prices = fragment.prices;
                fragment.priceCache = purchaseFlow;
                InviteDialogBuilder request = new InviteDialogBuilder(fragment.getFragmentManager(), purchaseFlow, null);
                request.showProgress = false;
                request.listener = new MultiplexedCallback(fragment, 11);
                fragment.pendingRequest = request;
                request.show();
                break;
            }
        }
    }
}
