package unnamed;

import android.app.FragmentManager;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.fragments.GiftInfoDialog;

import java.util.ArrayList;

/**
 * A list holder by kind. 11: the sections of a ConcatAdapter (items, of AdapterSection), with
 * the visible ones cached until a section changes (cache set to null). 4: the answer to a gift
 * sent from a GiftInfoDialog (a ResultCallback).
 */
public final class AdapterSectionList implements ResultCallback {
    public final int kind;
    public final boolean flag;
    public Object items;
    public Object cache;

    public AdapterSectionList(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public GiftInfoDialog giftDialog;
    public BaseApplication app;
    public FragmentManager fragmentManager;

    /** Kind 4: hears the store's answer to the gift sent from the dialog. */
    public AdapterSectionList(GiftInfoDialog giftDialog, BaseApplication app, FragmentManager fragmentManager) {
        this.kind = 4;
        this.flag = false;
        this.giftDialog = giftDialog;
        this.app = app;
        this.fragmentManager = fragmentManager;
    }

    /** The gift was sent: the dialog closes; else the user is told why it was not. */
    @Override
    public void onResult(Object result) {
        GoodsBuyResult answer = (GoodsBuyResult) result;
        if (answer != null && answer.code == OperationResult.OK) {
            UiUtils.makeToast(app, R$string.buy_goods_stuff_dialog_bought, Toast.LENGTH_SHORT).show();
            if (giftDialog.isAdded())
                giftDialog.dismissAllowingStateLoss();
        } else if (answer != null && answer.code == OperationResult.NOT_ENOUGH_MONEY) {
            UiUtils.makeToast(app, R$string.buy_goods_stuff_dialog_not_enough_money_title, Toast.LENGTH_LONG).show();
        } else {
            UiUtils.makeToast(app, app.getString(R$string.buy_goods_stuff_dialog_failed, answer != null ? answer.message : ""), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean isResultHandled() {
        return false;
    }
}
