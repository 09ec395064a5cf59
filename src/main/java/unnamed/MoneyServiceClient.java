package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clientconnection.Frames;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of the money channel: the session user's balance (asked when the connection comes up
 * and sent by the server on every change, kept in the application's BalanceTracker), the store
 * products the server credits, purchases to credit, chip refills and the goods store. The request
 * methods wait for the server's answer (null when none came), so they run off the main thread.
 */
public final class MoneyServiceClient extends JagServiceBase<MoneyServiceClient> {

    public MoneyServiceClient(AppService appService) {
        super(appService, Frames.MONEY_CHANNEL, "money");
    }

    @Override
    public MoneyServiceClient createInstance() {
        return this;
    }

    @Override
    public MessageMicro parseMessage(InboundMessage message) throws Exception {
        return new MoneyServiceMessage().mergeFrom(message.payload.toByteArray());
    }

    @Override
    public void onActivate() {
        super.onActivate();
        requestBalance();
    }

    /** The balance goes to the tracker; every other answer to the request waiting for its class. */
    @Override
    public boolean isHandled(MessageMicro msgGeneric) throws Exception {
        MoneyServiceMessage message = (MoneyServiceMessage) msgGeneric;
        if (message.hasBalance) {
            getBaseApplication().getBalanceTracker().setBalance(message.balance);
            return true;
        }
        MessageMicro answer = message.hasProducts ? message.products
                : message.hasResult ? message.result
                : message.hasRefillInfo ? message.refillInfo
                : message.hasGoods ? message.goods
                : message.hasBuyResult ? message.buyResult
                : message.hasPurchases ? message.purchases
                : null;
        return answer != null && deliverResponse(answer.getClass(), answer);
    }

    public boolean requestBalance() {
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasBalanceRequest = true;
        message.balanceRequest = new BalanceRequest();
        message.balanceRequest.hasUserId = true;
        message.balanceRequest.userId = getBaseApplication().getUserInfo().userId;
        return sendMessage(message);
    }

    /** The products the server credits in a currency ("chips" or "jm"); empty when none came. */
    public List<PaymentProduct> getProducts(String currency) throws ChannelBusyException {
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasProductsRequest = true;
        message.productsRequest = new PaymentProductsRequest();
        message.productsRequest.hasCurrency = true;
        message.productsRequest.currency = currency;
        PaymentProductsReply reply = sendAndWait(message, PaymentProductsReply.class);
        return reply == null ? new ArrayList<PaymentProduct>() : reply.products;
    }

    /** Hands the server a paid purchase to credit. */
    public OperationResult confirmPurchase(String productId, String orderId, String purchaseToken) throws ChannelBusyException {
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasReceipt = true;
        message.receipt = new PaymentReceipt();
        message.receipt.hasProductId = true;
        message.receipt.productId = productId;
        message.receipt.hasOrderId = true;
        message.receipt.orderId = orderId;
        message.receipt.hasPurchaseToken = true;
        message.receipt.purchaseToken = purchaseToken;
        return sendAndWait(message, OperationResult.class);
    }

    public ChipsRefillInfoResponse getChipsRefillInfo() throws ChannelBusyException {
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasRefillInfoRequest = true;
        message.refillInfoRequest = new ChipsRefillInfoRequest();
        message.refillInfoRequest.hasUserId = true;
        message.refillInfoRequest.userId = getBaseApplication().getUserInfo().userId;
        return sendAndWait(message, ChipsRefillInfoResponse.class);
    }

    public OperationResult refillChips() throws ChannelBusyException {
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasRefillRequest = true;
        message.refillRequest = new ChipsRefillRequest();
        message.refillRequest.hasUserId = true;
        message.refillRequest.userId = getBaseApplication().getUserInfo().userId;
        return sendAndWait(message, OperationResult.class);
    }

    /** The goods of the store in a category (empty: all). */
    public GoodsListReply getGoods(String category) throws ChannelBusyException {
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasGoodsRequest = true;
        message.goodsRequest = new GoodsListRequest();
        message.goodsRequest.hasCategory = true;
        message.goodsRequest.category = category;
        return sendAndWait(message, GoodsListReply.class);
    }

    /** Buys a goods item for each recipient; the price of each is taken from the session user. */
    public GoodsBuyResult buyGoods(String goodsId, long[] recipientIds) throws ChannelBusyException {
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasBuyRequest = true;
        message.buyRequest = new GoodsBuyRequest();
        message.buyRequest.hasGoodsId = true;
        message.buyRequest.goodsId = goodsId;
        message.buyRequest.recipientIds = new ArrayList<Long>();
        for (long recipientId : recipientIds)
            message.buyRequest.recipientIds.add(recipientId);
        return sendAndWait(message, GoodsBuyResult.class);
    }

    /** The goods a user owns. */
    public GoodsPurchasesReply getGoodsPurchases(long userId) throws ChannelBusyException {
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasPurchasesRequest = true;
        message.purchasesRequest = new GoodsPurchasesRequest();
        message.purchasesRequest.hasUserId = true;
        message.purchasesRequest.userId = userId;
        return sendAndWait(message, GoodsPurchasesReply.class);
    }
}
