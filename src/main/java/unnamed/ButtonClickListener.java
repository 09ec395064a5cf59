/*
 * Dialog button handler whose mode, set in the constructor, picks one of three actions, and each
 * mode casts owner and target to different types. Mode 0 asks AdManager to show a video, mode 1
 * starts a cashier screen, and any other mode copies an edit field's text into a shared holder.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;
import com.renlano.client.android.app.base.R$string;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object owner;
    public final Object target;

    public ButtonClickListener(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // Owner must be a BKGameFragment and target a BaseAppServiceActivity. Nothing happens
            // while the service is not connected, and the toast appears only when showVideo
            // returns false.
            case 0:
                BKGameFragment gameFragment = (BKGameFragment) owner;
                if (gameFragment.isServiceConnected()) {
                    BaseApplication application = gameFragment.getApp();
                    if (!AdManager.getInstance(application).showVideo((BaseAppServiceActivity) target)) {
                        UiUtils.makeToast(application, R$string.v4vc_no_video_available_dialog_msg, 0).show();
                    }
                }
                return;
            // Owner must be a BuyGoodsStuffDialogFragment and target a Context, and its isJmGoods
            // flag chooses which cashier action the intent carries.
            case 1:
                Intent cashierIntent;
                BuyGoodsStuffDialogFragment buyGoodsStuffDialogFragment = (BuyGoodsStuffDialogFragment) owner;
                if (buyGoodsStuffDialogFragment.isJmGoods) {
                    cashierIntent = ActionIntents.createIntent("ACTION_SHOW_CASHIER_JM");
                } else {
                    cashierIntent = ActionIntents.createIntent("ACTION_SHOW_CASHIER_CHIPS");
                }
                ((Context) target).startActivity(cashierIntent);
                return;
            default:
                // Every mode other than 0 and 1 ends up here. The write into holder slot 0 runs
                // under the holder's own lock, so a reader that takes the same lock sees the whole
                // string.
                synchronized (((DialogDismisser) owner).holder) {
                    ((DialogDismisser) owner).holder[0] = ((EditText) target).getText().toString();
                    return;
                }
        }
    }
}
