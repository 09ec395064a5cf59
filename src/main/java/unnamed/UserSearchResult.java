package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The users whose nick matches a search, as the profile service answers it.
 */
public final class UserSearchResult extends MessageMicro {
    public ArrayList users = new ArrayList(); // of UserInfo
    public int cachedSize = -1;


    public UserSearchResult() {}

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
        for (int i = 0; i < this.users.size(); i++) {
            size += CodedOutputStreamMicro.computeMessageSize(1, (MessageMicro) this.users.get(i));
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
                UserInfo value = new UserInfo();
                input.readMessage(value);
                this.users.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (int i = 0; i < this.users.size(); i++) {
            output.writeMessage(1, (MessageMicro) this.users.get(i));
        }
    }
}
