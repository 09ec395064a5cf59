package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of ids (the game-channel handshake carries the session user id).
 */
public final class IdListMessage extends MessageMicro {
    public List<Integer> ids = Collections.emptyList();
    public int cachedSize = -1;

    /**
     * The message kind the caller builds it for; the fields are written the same for every kind.
     */
    public final int kind;

    public IdListMessage(int kind) {
        this.kind = kind;
    }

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
        for (int element : this.ids) {
            size += CodedOutputStreamMicro.computeInt32Size(1, element);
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
            if (tag == 8) {
                if (this.ids.isEmpty()) {
                    this.ids = new ArrayList<Integer>();
                }
                this.ids.add(input.readInt32());
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (int element : this.ids) {
            output.writeInt32(1, element);
        }
    }
}
