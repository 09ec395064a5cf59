package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Players online now, picked at random.
 */
public final class RandomPlayersReply extends MessageMicro {
    public List<UserProfile> players = Collections.emptyList();
    public int cachedSize = -1;

    public RandomPlayersReply() {}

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
        for (UserProfile element : this.players) {
            size += CodedOutputStreamMicro.computeMessageSize(1, element);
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
                UserProfile element = new UserProfile();
                input.readMessage(element);
                if (this.players.isEmpty()) {
                    this.players = new ArrayList<UserProfile>();
                }
                this.players.add(element);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (UserProfile element : this.players) {
            output.writeMessage(1, element);
        }
    }
}
