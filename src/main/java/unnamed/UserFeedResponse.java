package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The records of a user's feed the profile service answers with, and how the request ended.
 */
public final class UserFeedResponse extends MessageMicro {
    public ProfileResult result = null;
    public ArrayList records = new ArrayList(); // of UserFeedRecordProto
    public int cachedSize = -1;

    public boolean hasResult;

    public UserFeedResponse() {}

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
        if (this.hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.result);
        }
        for (int i = 0; i < this.records.size(); i++) {
            size += CodedOutputStreamMicro.computeMessageSize(2, (MessageMicro) this.records.get(i));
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
                ProfileResult value = new ProfileResult();
                input.readMessage(value);
                this.hasResult = true;
                this.result = value;
            } else if (tag == 18) {
                UserFeedRecordProto value = new UserFeedRecordProto();
                input.readMessage(value);
                this.records.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasResult) {
            output.writeMessage(1, this.result);
        }
        for (int i = 0; i < this.records.size(); i++) {
            output.writeMessage(2, (MessageMicro) this.records.get(i));
        }
    }
}
