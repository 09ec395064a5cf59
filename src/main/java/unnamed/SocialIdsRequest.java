package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Searches users by their ids in a social network of the given type.
 */
public final class SocialIdsRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasSocialIdType;
    public List<String> socialIds = Collections.emptyList();
    public SocialIdType socialIdType = null;
    public int cachedSize = -1;

    public SocialIdsRequest(int kind) {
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
        for (String item : socialIds) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(1, item);
        }
        if (hasSocialIdType) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, socialIdType.getNumber());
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
                if (socialIds.isEmpty()) {
                    socialIds = new ArrayList<String>();
                }
                socialIds.add(parsed);
            } else if (tag == 16) {
                SocialIdType parsed = SocialIdType.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasSocialIdType = true;
                socialIdType = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (String item : socialIds) {
            output.writeString(1, item);
        }
        if (hasSocialIdType) {
            output.writeInt32(2, socialIdType.getNumber());
        }
    }
}
