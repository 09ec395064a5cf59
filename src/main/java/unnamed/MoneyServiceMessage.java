package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The money channel's envelope (Frames.MONEY_CHANNEL): each message carries one request or one
 * answer; the balance is also sent by the server whenever it changes.
 */
public final class MoneyServiceMessage extends MessageMicro {
    public BalanceRequest balanceRequest = null;
    public MoneyBalance balance = null;
    public PaymentProductsRequest productsRequest = null;
    public PaymentProductsReply products = null;
    public PaymentReceipt receipt = null;
    public OperationResult result = null;
    public ChipsRefillInfoRequest refillInfoRequest = null;
    public ChipsRefillInfoResponse refillInfo = null;
    public ChipsRefillRequest refillRequest = null;
    public GoodsListRequest goodsRequest = null;
    public GoodsListReply goods = null;
    public GoodsBuyRequest buyRequest = null;
    public GoodsBuyResult buyResult = null;
    public GoodsPurchasesRequest purchasesRequest = null;
    public GoodsPurchasesReply purchases = null;
    public int cachedSize = -1;

    public boolean hasBalanceRequest;
    public boolean hasBalance;
    public boolean hasProductsRequest;
    public boolean hasProducts;
    public boolean hasReceipt;
    public boolean hasResult;
    public boolean hasRefillInfoRequest;
    public boolean hasRefillInfo;
    public boolean hasRefillRequest;
    public boolean hasGoodsRequest;
    public boolean hasGoods;
    public boolean hasBuyRequest;
    public boolean hasBuyResult;
    public boolean hasPurchasesRequest;
    public boolean hasPurchases;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasBalanceRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.balanceRequest);
        }
        if (this.hasBalance) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.balance);
        }
        if (this.hasProductsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.productsRequest);
        }
        if (this.hasProducts) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.products);
        }
        if (this.hasReceipt) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.receipt);
        }
        if (this.hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.result);
        }
        if (this.hasRefillInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.refillInfoRequest);
        }
        if (this.hasRefillInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(8, this.refillInfo);
        }
        if (this.hasRefillRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(9, this.refillRequest);
        }
        if (this.hasGoodsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(10, this.goodsRequest);
        }
        if (this.hasGoods) {
            size += CodedOutputStreamMicro.computeMessageSize(11, this.goods);
        }
        if (this.hasBuyRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(12, this.buyRequest);
        }
        if (this.hasBuyResult) {
            size += CodedOutputStreamMicro.computeMessageSize(13, this.buyResult);
        }
        if (this.hasPurchasesRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(14, this.purchasesRequest);
        }
        if (this.hasPurchases) {
            size += CodedOutputStreamMicro.computeMessageSize(15, this.purchases);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 10) {
                BalanceRequest value = new BalanceRequest();
                input.readMessage(value);
                this.hasBalanceRequest = true;
                this.balanceRequest = value;
            } else if (tag == 18) {
                MoneyBalance value = new MoneyBalance();
                input.readMessage(value);
                this.hasBalance = true;
                this.balance = value;
            } else if (tag == 26) {
                PaymentProductsRequest value = new PaymentProductsRequest();
                input.readMessage(value);
                this.hasProductsRequest = true;
                this.productsRequest = value;
            } else if (tag == 34) {
                PaymentProductsReply value = new PaymentProductsReply();
                input.readMessage(value);
                this.hasProducts = true;
                this.products = value;
            } else if (tag == 42) {
                PaymentReceipt value = new PaymentReceipt();
                input.readMessage(value);
                this.hasReceipt = true;
                this.receipt = value;
            } else if (tag == 50) {
                OperationResult value = new OperationResult();
                input.readMessage(value);
                this.hasResult = true;
                this.result = value;
            } else if (tag == 58) {
                ChipsRefillInfoRequest value = new ChipsRefillInfoRequest();
                input.readMessage(value);
                this.hasRefillInfoRequest = true;
                this.refillInfoRequest = value;
            } else if (tag == 66) {
                ChipsRefillInfoResponse value = new ChipsRefillInfoResponse();
                input.readMessage(value);
                this.hasRefillInfo = true;
                this.refillInfo = value;
            } else if (tag == 74) {
                ChipsRefillRequest value = new ChipsRefillRequest();
                input.readMessage(value);
                this.hasRefillRequest = true;
                this.refillRequest = value;
            } else if (tag == 82) {
                GoodsListRequest value = new GoodsListRequest();
                input.readMessage(value);
                this.hasGoodsRequest = true;
                this.goodsRequest = value;
            } else if (tag == 90) {
                GoodsListReply value = new GoodsListReply();
                input.readMessage(value);
                this.hasGoods = true;
                this.goods = value;
            } else if (tag == 98) {
                GoodsBuyRequest value = new GoodsBuyRequest();
                input.readMessage(value);
                this.hasBuyRequest = true;
                this.buyRequest = value;
            } else if (tag == 106) {
                GoodsBuyResult value = new GoodsBuyResult();
                input.readMessage(value);
                this.hasBuyResult = true;
                this.buyResult = value;
            } else if (tag == 114) {
                GoodsPurchasesRequest value = new GoodsPurchasesRequest();
                input.readMessage(value);
                this.hasPurchasesRequest = true;
                this.purchasesRequest = value;
            } else if (tag == 122) {
                GoodsPurchasesReply value = new GoodsPurchasesReply();
                input.readMessage(value);
                this.hasPurchases = true;
                this.purchases = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasBalanceRequest) {
            output.writeMessage(1, this.balanceRequest);
        }
        if (this.hasBalance) {
            output.writeMessage(2, this.balance);
        }
        if (this.hasProductsRequest) {
            output.writeMessage(3, this.productsRequest);
        }
        if (this.hasProducts) {
            output.writeMessage(4, this.products);
        }
        if (this.hasReceipt) {
            output.writeMessage(5, this.receipt);
        }
        if (this.hasResult) {
            output.writeMessage(6, this.result);
        }
        if (this.hasRefillInfoRequest) {
            output.writeMessage(7, this.refillInfoRequest);
        }
        if (this.hasRefillInfo) {
            output.writeMessage(8, this.refillInfo);
        }
        if (this.hasRefillRequest) {
            output.writeMessage(9, this.refillRequest);
        }
        if (this.hasGoodsRequest) {
            output.writeMessage(10, this.goodsRequest);
        }
        if (this.hasGoods) {
            output.writeMessage(11, this.goods);
        }
        if (this.hasBuyRequest) {
            output.writeMessage(12, this.buyRequest);
        }
        if (this.hasBuyResult) {
            output.writeMessage(13, this.buyResult);
        }
        if (this.hasPurchasesRequest) {
            output.writeMessage(14, this.purchasesRequest);
        }
        if (this.hasPurchases) {
            output.writeMessage(15, this.purchases);
        }
    }
}
