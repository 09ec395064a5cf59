package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;

/**
 * A home-ads banner's button (kind: its place, 0 positive, 1 negative, 2 neutral): runs the
 * button's action.
 */
public final class BannerClickListener implements DialogInterface.OnClickListener {
    public final PendingHomeAdsDialogFragment fragment;
    public final HomeAdsBannerAction action;
    public final int kind;

    public BannerClickListener(PendingHomeAdsDialogFragment fragment, HomeAdsBannerAction action, int kind) {
        this.fragment = fragment;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.onBannerClicked(action);
    }
}
