package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

/**
 * The store's answer to a purchase of BuyGoodsStuffDialogFragment: each goods item bought is
 * broadcast as ACTION_USER_PROPERTY_PURCHASED for its owner and the dialog closes; short of money,
 * the user is offered the cashier of the goods' currency; another failure is told.
 */
public final class BuyGoodsResultListener implements ResultCallback {
    public final BuyGoodsStuffDialogFragment fragment;
    public final long[] recipientIds;
    public final long playerId;
    public final String ticket;
    public final Context context;

    public BuyGoodsResultListener(BuyGoodsStuffDialogFragment fragment, long[] recipientIds, long playerId, String ticket, Context context) {
        this.fragment = fragment;
        this.recipientIds = recipientIds;
        this.playerId = playerId;
        this.ticket = ticket;
        this.context = context;
    }

    @Override
    public void onResult(Object result) {
        GoodsBuyResult answer = (GoodsBuyResult) result;
        if (answer != null && answer.code == OperationResult.OK) {
            for (GoodsPurchaseData purchase : answer.purchases) {
                Intent purchased = ActionIntents.createIntent("ACTION_USER_PROPERTY_PURCHASED");
                purchased.putExtra("userId", purchase.ownerId);
                purchased.putExtra("goodsPurchaseInfo", new IGoodsPurchaseInfo(purchase));
                context.sendBroadcast(purchased);
            }
            UiUtils.makeToast(context, R$string.buy_goods_stuff_dialog_bought, Toast.LENGTH_SHORT).show();
            if (fragment.isAdded())
                fragment.dismissAllowingStateLoss();
        } else if (answer != null && answer.code == OperationResult.NOT_ENOUGH_MONEY) {
            AlertDialogBuilder builder = new AlertDialogBuilder(context, R$style.Theme_Dialog_Alert);
            builder.setTitle(R$string.buy_goods_stuff_dialog_not_enough_money_title);
            builder.message = context.getText(fragment.isJmGoods
                    ? R$string.buy_goods_stuff_dialog_not_enough_jm_msg : R$string.buy_goods_stuff_dialog_not_enough_chips_msg);
            builder.setPositiveButton(R$string.buy_goods_stuff_dialog_btn_cashier, new ButtonClickListener(1, fragment, context));
            builder.setNegativeButton(R$string.btn_cancel, null);
            builder.create().show();
        } else {
            String reason = answer != null ? answer.message : "";
            UiUtils.makeToast(context, context.getString(R$string.buy_goods_stuff_dialog_failed, reason), Toast.LENGTH_LONG).show();
        }
    }

    /** A purchase the user stopped waiting for still went through: its broadcast still goes. */
    @Override
    public boolean isResultHandled() {
        return true;
    }
}
