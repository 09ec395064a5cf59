package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to a profile request: the profile when the user is known.
 */
public final class UserProfileResponse extends MessageMicro {
    public boolean hasResult;
    public boolean hasProfile;
    public ProfileResult result = null;
    public UserInfo profile = null;
    public int cachedSize = -1;

    public UserProfileResponse() {}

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
        if (hasResult) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasProfile) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, profile);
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
                ProfileResult parsed = new ProfileResult();
                input.readMessage(parsed);
                hasResult = true;
                result = parsed;
            } else if (tag == 18) {
                UserInfo parsed = new UserInfo();
                input.readMessage(parsed);
                hasProfile = true;
                profile = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasProfile) {
            output.writeMessage(2, profile);
        }
    }
}
