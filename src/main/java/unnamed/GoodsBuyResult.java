package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The result of a goods purchase (code as in OperationResult) and the purchases it made.
 */
public final class GoodsBuyResult extends MessageMicro {
    public int code = 0;
    public String message = "";
    public List<GoodsPurchaseData> purchases = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasCode;
    public boolean hasMessage;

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
        if (this.hasCode) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.code);
        }
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.message);
        }
        for (GoodsPurchaseData element : this.purchases) {
            size += CodedOutputStreamMicro.computeMessageSize(3, element);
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
            if (tag == 8) {
                this.hasCode = true;
                this.code = input.readInt32();
            } else if (tag == 18) {
                this.hasMessage = true;
                this.message = input.readString();
            } else if (tag == 26) {
                GoodsPurchaseData value = new GoodsPurchaseData();
                input.readMessage(value);
                if (this.purchases.isEmpty()) {
                    this.purchases = new ArrayList<GoodsPurchaseData>();
                }
                this.purchases.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasCode) {
            output.writeInt32(1, this.code);
        }
        if (this.hasMessage) {
            output.writeString(2, this.message);
        }
        for (GoodsPurchaseData element : this.purchases) {
            output.writeMessage(3, element);
        }
    }
}
