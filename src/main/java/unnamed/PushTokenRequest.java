package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The push notification token of this install, its provider and the app version.
 */
public final class PushTokenRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasToken;
    public boolean hasProvider;
    public boolean hasAppVersion;
    public String token = "";
    public PushProvider provider = null;
    public String appVersion = "";
    public int cachedSize = -1;

    public PushTokenRequest(int kind) {
        this.kind = kind;
    }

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
        if (hasToken) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(1, token);
        }
        if (hasProvider) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, provider.getNumber());
        }
        if (hasAppVersion) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(3, appVersion);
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
            if (tag == 10) {
                String parsed = input.readString();
                hasToken = true;
                token = parsed;
            } else if (tag == 16) {
                PushProvider parsed = PushProvider.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasProvider = true;
                provider = parsed;
            } else if (tag == 26) {
                String parsed = input.readString();
                hasAppVersion = true;
                appVersion = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasToken) {
            output.writeString(1, token);
        }
        if (hasProvider) {
            output.writeInt32(2, provider.getNumber());
        }
        if (hasAppVersion) {
            output.writeString(3, appVersion);
        }
    }
}
