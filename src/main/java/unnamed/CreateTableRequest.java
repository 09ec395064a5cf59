package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks to create a table of a game with the given settings.
 */
public final class CreateTableRequest extends MessageMicro {
    public int gameId = 0;
    public TableProfileMessage profile = null;
    public int cachedSize = -1;

    public boolean hasGameId;
    public boolean hasProfile;

    /**
     * The message kind the caller builds it for; the fields are written the same for every kind.
     */
    public final int kind;

    public CreateTableRequest(int kind) {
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
        if (this.hasGameId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.gameId);
        }
        if (this.hasProfile) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.profile);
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
                this.hasGameId = true;
                this.gameId = input.readInt32();
            } else if (tag == 18) {
                TableProfileMessage value = new TableProfileMessage();
                input.readMessage(value);
                this.hasProfile = true;
                this.profile = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasGameId) {
            output.writeInt32(1, this.gameId);
        }
        if (this.hasProfile) {
            output.writeMessage(2, this.profile);
        }
    }
}
