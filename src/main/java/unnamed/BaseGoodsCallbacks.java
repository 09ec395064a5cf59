package unnamed;

import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the goods a user (getUserId) owns from the goods store and hands them over as a list of
 * IGoodsPurchaseInfo, on the loading thread.
 */
public abstract class BaseGoodsCallbacks {

    public abstract long getUserId();

    public abstract void onGoodsPurchased(IGoodsPurchaseInfo goodsPurchaseInfo);

    public abstract void onGoodsListLoaded(List goodsPurchases);

    public void load(final MoneyServiceClient storeService) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GoodsPurchasesReply reply = null;
                try {
                    reply = storeService.getGoodsPurchases(getUserId());
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("BaseGoodsCallbacks", "goods not loaded", e);
                }
                List<IGoodsPurchaseInfo> purchases = null;
                if (reply != null) {
                    purchases = new ArrayList<IGoodsPurchaseInfo>();
                    for (GoodsPurchaseData purchase : reply.purchases)
                        purchases.add(new IGoodsPurchaseInfo(purchase));
                }
                onGoodsListLoaded(purchases);
            }
        }, "GoodsPurchases").start();
    }
}
