package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A user's profile. localityChanged is not sent: the edit screen sets it when a new locality
 * is picked.
 */
public final class UserInfo extends MessageMicro {
    public boolean hasUserId;
    public boolean hasNick;
    public boolean hasSlogan;
    public boolean hasLocality;
    public long userId = 0;
    public String nick = "";
    public String slogan = "";
    public String locality = "";
    public int cachedSize = -1;

    public UserInfo() {}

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
        if (hasNick) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasSlogan) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(3, slogan);
        }
        if (hasLocality) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(4, locality);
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
            } else if (tag == 18) {
                String parsed = input.readString();
                hasNick = true;
                nick = parsed;
            } else if (tag == 26) {
                String parsed = input.readString();
                hasSlogan = true;
                slogan = parsed;
            } else if (tag == 34) {
                String parsed = input.readString();
                hasLocality = true;
                locality = parsed;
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
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasSlogan) {
            output.writeString(3, slogan);
        }
        if (hasLocality) {
            output.writeString(4, locality);
        }
    }

    public boolean localityChanged;
}
