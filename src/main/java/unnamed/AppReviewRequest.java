package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The user's rating of the app, with an optional comment.
 */
public final class AppReviewRequest extends MessageMicro {
    public boolean hasAppVersion;
    public boolean hasPlatform;
    public boolean hasRating;
    public boolean hasComment;
    public String appVersion = "";
    public String platform = "";
    public int rating = 0;
    public String comment = "";
    public int cachedSize = -1;

    public AppReviewRequest() {}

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
        if (hasAppVersion) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(1, appVersion);
        }
        if (hasPlatform) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, platform);
        }
        if (hasRating) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, rating);
        }
        if (hasComment) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(4, comment);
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
                hasAppVersion = true;
                appVersion = parsed;
            } else if (tag == 18) {
                String parsed = input.readString();
                hasPlatform = true;
                platform = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasRating = true;
                rating = parsed;
            } else if (tag == 34) {
                String parsed = input.readString();
                hasComment = true;
                comment = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAppVersion) {
            output.writeString(1, appVersion);
        }
        if (hasPlatform) {
            output.writeString(2, platform);
        }
        if (hasRating) {
            output.writeInt32(3, rating);
        }
        if (hasComment) {
            output.writeString(4, comment);
        }
    }
}
