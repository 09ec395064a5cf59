package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks for a user's top-earners awards; a zero filter is not sent.
 */
public final class UserAwardsQuery extends MessageMicro {
    public boolean hasUserId;
    public boolean hasType;
    public boolean hasCurrency;
    public boolean hasWallet;
    public long userId = 0;
    public int type = 0;
    public int currency = 0;
    public int wallet = 0;
    public int cachedSize = -1;

    public UserAwardsQuery() {}

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        if (hasUserId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasType) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, type);
        }
        if (hasCurrency) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, currency);
        }
        if (hasWallet) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(4, wallet);
        }
        cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                long parsed = input.readInt64();
                hasUserId = true;
                userId = parsed;
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasType = true;
                type = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasCurrency = true;
                currency = parsed;
            } else if (tag == 32) {
                int parsed = input.readInt32();
                hasWallet = true;
                wallet = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasType) {
            output.writeInt32(2, type);
        }
        if (hasCurrency) {
            output.writeInt32(3, currency);
        }
        if (hasWallet) {
            output.writeInt32(4, wallet);
        }
    }
}
