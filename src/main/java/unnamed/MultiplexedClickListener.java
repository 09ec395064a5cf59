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
                // Buy premium at the first price; the offer closes when the purchase ends.
                final OfferPremiumDialogFragment fragment = (OfferPremiumDialogFragment) target;
                fragment.premiumManager.purchase(fragment.getActivity(),
                        fragment.prices.get(0), new ServiceEventListener.ResultListener() {
                            @Override
                            public void onResult(boolean purchased) {
                                fragment.dismissAllowingStateLoss();
                            }
                        });
                break;
            }
        }
    }
}
