package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Links an account of another platform to the user.
 */
public final class PlatformAccountLinkCreateRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasPlatformType;
    public boolean hasExternalId;
    public boolean hasLogin;
    public boolean hasSecret;
    public PlatformType platformType = null;
    public String externalId = "";
    public String login = "";
    public String secret = "";
    public int cachedSize = -1;

    public PlatformAccountLinkCreateRequest(int kind) {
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
        if (hasPlatformType) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, platformType.getNumber());
        }
        if (hasExternalId) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, externalId);
        }
        if (hasLogin) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(3, login);
        }
        if (hasSecret) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(4, secret);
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
                PlatformType parsed = PlatformType.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasPlatformType = true;
                platformType = parsed;
            } else if (tag == 18) {
                String parsed = input.readString();
                hasExternalId = true;
                externalId = parsed;
            } else if (tag == 26) {
                String parsed = input.readString();
                hasLogin = true;
                login = parsed;
            } else if (tag == 34) {
                String parsed = input.readString();
                hasSecret = true;
                secret = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlatformType) {
            output.writeInt32(1, platformType.getNumber());
        }
        if (hasExternalId) {
            output.writeString(2, externalId);
        }
        if (hasLogin) {
            output.writeString(3, login);
        }
        if (hasSecret) {
            output.writeString(4, secret);
        }
    }
}
