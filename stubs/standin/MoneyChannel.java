// Stand-in for the game server's money channel (Frames.MONEY_CHANNEL): it keeps each user's balance
// (in StandInServer.User), the store products it credits, the chip refills and the goods store with
// the goods users own, and answers with the app's own messages. Every change of a balance is sent to
// the user's connections.
package standin;

import com.renlano.client.android.services.clientconnection.Frames;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChipsRefillInfoResponse;
import unnamed.GoodsBuyResult;
import unnamed.GoodsData;
import unnamed.GoodsListReply;
import unnamed.GoodsPurchaseData;
import unnamed.GoodsPurchasesReply;
import unnamed.GoodsType;
import unnamed.MoneyBalance;
import unnamed.MoneyServiceMessage;
import unnamed.OperationResult;
import unnamed.PaymentProduct;
import unnamed.PaymentProductsReply;

public final class MoneyChannel implements StandInServer.ChannelHandler {

    /** A refill brings chips up to this, once in REFILL_PERIOD_MS. */
    public static final long REFILL_CHIPS = StandInServer.START_CHIPS;
    public static final long REFILL_PERIOD_MS = 4 * 60 * 60 * 1000L;

    public final StandInServer server;
    /** What the store's products credit, by product id. */
    public final Map<String, PaymentProduct> products = new LinkedHashMap<String, PaymentProduct>();
    /** The goods store, by goods id. */
    public final Map<String, GoodsData> goods = new LinkedHashMap<String, GoodsData>();
    public final Map<Long, List<GoodsPurchaseData>> owned = new HashMap<Long, List<GoodsPurchaseData>>();
    public final Set<String> creditedTokens = new HashSet<String>();
    public final Map<Long, Long> lastRefill = new HashMap<Long, Long>();
    public final Map<Long, Integer> balanceVersions = new HashMap<Long, Integer>();

    public MoneyChannel(StandInServer server) {
        this.server = server;
        addProduct("chips_10000", "chips", 10000);
        addProduct("chips_60000", "chips", 60000);
        addProduct("chips_150000", "chips", 150000);
        addGoods("rose", "goods_rose", "Rose", GoodsType.GIFT, "chips", 500);
        addGoods("champagne", "goods_champagne", "Champagne", GoodsType.GIFT, "jm", 5);
        addGoods("crown", "goods_crown", "Crown", GoodsType.PROPERTY, "jm", 20);
    }

    void addProduct(String productId, String currency, long amount) {
        PaymentProduct product = new PaymentProduct();
        product.hasProductId = true;
        product.productId = productId;
        product.hasCurrency = true;
        product.currency = currency;
        product.hasAmount = true;
        product.amount = amount;
        products.put(productId, product);
    }

    void addGoods(String id, String imageId, String name, GoodsType type, String currency, long price) {
        GoodsData item = new GoodsData();
        item.hasId = true;
        item.id = id;
        item.hasImageId = true;
        item.imageId = imageId;
        item.hasName = true;
        item.name = name;
        item.hasType = true;
        item.type = type;
        item.hasCurrency = true;
        item.currency = currency;
        item.hasPrice = true;
        item.price = price;
        goods.put(id, item);
    }

    @Override
    public void handle(StandInServer.Client client, byte[] bytes) throws IOException {
        MoneyServiceMessage request = new MoneyServiceMessage();
        request.mergeFrom(bytes);
        MoneyServiceMessage answer = new MoneyServiceMessage();
        StandInServer.User user = client.user;
        synchronized (server) {
            if (request.hasBalanceRequest) {
                answer.hasBalance = true;
                answer.balance = balanceOf(user);
            } else if (request.hasProductsRequest) {
                answer.hasProducts = true;
                answer.products = new PaymentProductsReply();
                answer.products.products = new ArrayList<PaymentProduct>();
                for (PaymentProduct product : products.values())
                    if (product.currency.equals(request.productsRequest.currency))
                        answer.products.products.add(product);
            } else if (request.hasReceipt) {
                answer.hasResult = true;
                answer.result = credit(user, request.receipt.productId, request.receipt.purchaseToken);
            } else if (request.hasRefillInfoRequest) {
                answer.hasRefillInfo = true;
                answer.refillInfo = refillInfo(user);
            } else if (request.hasRefillRequest) {
                answer.hasResult = true;
                answer.result = refill(user);
            } else if (request.hasGoodsRequest) {
                answer.hasGoods = true;
                answer.goods = new GoodsListReply();
                answer.goods.goods = new ArrayList<GoodsData>();
                for (GoodsData item : goods.values())
                    if (request.goodsRequest.category.isEmpty() || request.goodsRequest.category.equals(item.type.name()))
                        answer.goods.goods.add(item);
            } else if (request.hasBuyRequest) {
                answer.hasBuyResult = true;
                answer.buyResult = buy(user, request.buyRequest.goodsId, request.buyRequest.recipientIds);
            } else if (request.hasPurchasesRequest) {
                answer.hasPurchases = true;
                answer.purchases = new GoodsPurchasesReply();
                List<GoodsPurchaseData> list = owned.get(request.purchasesRequest.userId);
                answer.purchases.purchases = list == null ? new ArrayList<GoodsPurchaseData>() : new ArrayList<GoodsPurchaseData>(list);
            } else {
                return;
            }
        }
        client.send(Frames.MONEY_CHANNEL, answer.toByteArray());
    }

    MoneyBalance balanceOf(StandInServer.User user) {
        MoneyBalance balance = new MoneyBalance();
        balance.hasChips = true;
        balance.chips = user.chips;
        balance.hasJm = true;
        balance.jm = user.jm;
        balance.hasTicket = true;
        Integer version = balanceVersions.get(user.id);
        balance.ticket = user.id + "-" + (version == null ? 0 : version);
        return balance;
    }

    /** Sends the user's new balance to each of the user's connections (the game and tournaments call it too). */
    public void balanceChanged(StandInServer.User user) {
        byte[] bytes;
        synchronized (server) {
            Integer version = balanceVersions.get(user.id);
            balanceVersions.put(user.id, version == null ? 1 : version + 1);
            MoneyServiceMessage message = new MoneyServiceMessage();
            message.hasBalance = true;
            message.balance = balanceOf(user);
            bytes = message.toByteArray();
        }
        for (StandInServer.Client client : server.clients) {
            if (client.user == user) {
                try {
                    client.send(Frames.MONEY_CHANNEL, bytes);
                } catch (IOException e) {
                }
            }
        }
    }

    static OperationResult result(int code, String message) {
        OperationResult result = new OperationResult();
        result.hasCode = true;
        result.code = code;
        if (message != null) {
            result.hasMessage = true;
            result.message = message;
        }
        return result;
    }

    OperationResult credit(StandInServer.User user, String productId, String purchaseToken) {
        PaymentProduct product = products.get(productId);
        if (product == null)
            return result(OperationResult.FAILED, "unknown product " + productId);
        if (!creditedTokens.add(purchaseToken))
            return result(OperationResult.FAILED, "purchase already credited");
        if ("chips".equals(product.currency))
            user.chips += product.amount;
        else
            user.jm += product.amount;
        balanceChanged(user);
        return result(OperationResult.OK, null);
    }

    ChipsRefillInfoResponse refillInfo(StandInServer.User user) {
        ChipsRefillInfoResponse info = new ChipsRefillInfoResponse();
        info.hasAmount = true;
        info.amount = REFILL_CHIPS;
        info.hasSecondsLeft = true;
        Long last = lastRefill.get(user.id);
        long left = last == null ? 0 : last + REFILL_PERIOD_MS - System.currentTimeMillis();
        info.secondsLeft = left <= 0 ? 0 : (left + 999) / 1000;
        return info;
    }

    OperationResult refill(StandInServer.User user) {
        if (refillInfo(user).secondsLeft > 0)
            return result(OperationResult.FAILED, "refill not allowed yet");
        if (user.chips >= REFILL_CHIPS)
            return result(OperationResult.FAILED, "enough chips");
        user.chips = REFILL_CHIPS;
        lastRefill.put(user.id, System.currentTimeMillis());
        balanceChanged(user);
        return result(OperationResult.OK, null);
    }

    public GoodsBuyResult buy(StandInServer.User user, String goodsId, List<Long> recipientIds) {
        GoodsBuyResult result = new GoodsBuyResult();
        result.hasCode = true;
        GoodsData item = goods.get(goodsId);
        if (item == null || recipientIds.isEmpty()) {
            result.code = OperationResult.FAILED;
            result.hasMessage = true;
            result.message = "unknown goods " + goodsId;
            return result;
        }
        boolean jm = "jm".equals(item.currency);
        long total = item.price * recipientIds.size();
        if ((jm ? user.jm : user.chips) < total) {
            result.code = OperationResult.NOT_ENOUGH_MONEY;
            return result;
        }
        if (jm)
            user.jm -= total;
        else
            user.chips -= total;
        result.code = OperationResult.OK;
        result.purchases = new ArrayList<GoodsPurchaseData>();
        for (long recipientId : recipientIds) {
            GoodsPurchaseData purchase = new GoodsPurchaseData();
            purchase.hasGoods = true;
            purchase.goods = item;
            purchase.hasBuyerId = true;
            purchase.buyerId = user.id;
            purchase.hasOwnerId = true;
            purchase.ownerId = recipientId;
            purchase.hasTime = true;
            purchase.time = System.currentTimeMillis();
            List<GoodsPurchaseData> list = owned.get(recipientId);
            if (list == null)
                owned.put(recipientId, list = new ArrayList<GoodsPurchaseData>());
            list.add(purchase);
            result.purchases.add(purchase);
        }
        balanceChanged(user);
        return result;
    }
}
