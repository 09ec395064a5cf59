package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Confirms a platform account link with the code the platform sent.
 */
public final class PlatformAccountLinkConfirmRequest extends MessageMicro {
    public boolean hasPlatformType;
    public boolean hasExternalId;
    public boolean hasLogin;
    public boolean hasCode;
    public PlatformType platformType = null;
    public String externalId = "";
    public String login = "";
    public String code = "";
    public int cachedSize = -1;

    public PlatformAccountLinkConfirmRequest() {}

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
        if (hasCode) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(4, code);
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
                hasCode = true;
                code = parsed;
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
        if (hasCode) {
            output.writeString(4, code);
        }
    }
}
