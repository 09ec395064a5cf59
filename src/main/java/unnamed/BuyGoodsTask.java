package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Buys a goods item for the recipients through the store; its result is the store's answer
 * (a GoodsBuyResult).
 */
public final class BuyGoodsTask implements Callable {
    public final Context context;
    public String goodsId;
    public long[] recipientIds;
    public MoneyServiceClient storeService;

    public BuyGoodsTask(Context context) {
        this.context = context;
    }

    @Override
    public Object call() throws Exception {
        return storeService.buyGoods(goodsId, recipientIds);
    }
}
