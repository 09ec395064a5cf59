package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

/**
 * The buttons of the gift motivation dialog: kind 1 is OK, kind 0 "invite". Both close the
 * dialog; the invite screen (VkInviteFriendsActivity) is not in the build yet.
 */
public class GiftDialogClickListener implements DialogInterface.OnClickListener {
    public final BuyJagMoneyFragment fragment;
    public final int kind;

    public GiftDialogClickListener(BuyJagMoneyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
