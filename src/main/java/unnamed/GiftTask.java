package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.concurrent.Callable;

/**
 * Sends a gift (a goods item of the store) to its owner: buys one more of it for them through
 * the store of the activity's service. The result is the store's answer (a GoodsBuyResult).
 */
public final class GiftTask implements Callable {
    public final Activity activity;
    public final long ownerId;
    public final GoodsData gift;

    public GiftTask(Activity activity, long ownerId, GoodsData gift) {
        this.activity = activity;
        this.ownerId = ownerId;
        this.gift = gift;
    }

    @Override
    public Object call() throws Exception {
        MoneyServiceClient store = ((BaseAppServiceActivity) activity).appService.getStoreService();
        return store.buyGoods(gift.id, new long[] {ownerId});
    }
}
