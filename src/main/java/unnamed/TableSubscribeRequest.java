package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Starts (subscribe) or ends watching a tournament's table; key opens a closed table.
 */
public final class TableSubscribeRequest extends MessageMicro {
    public boolean hasTournamentId;
    public boolean hasTableId;
    public boolean hasSubscribe;
    public boolean hasKey;
    public long tournamentId = 0;
    public long tableId = 0;
    public boolean subscribe = false;
    public String key = "";
    public int cachedSize = -1;

    public TableSubscribeRequest() {}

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
        if (hasTournamentId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasTableId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasSubscribe) {
            serializedSize += CodedOutputStreamMicro.computeBoolSize(3, subscribe);
        }
        if (hasKey) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(4, key);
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
                long parsed = input.readInt64();
                hasTournamentId = true;
                tournamentId = parsed;
            } else if (tag == 16) {
                long parsed = input.readInt64();
                hasTableId = true;
                tableId = parsed;
            } else if (tag == 24) {
                boolean parsed = input.readBool();
                hasSubscribe = true;
                subscribe = parsed;
            } else if (tag == 34) {
                String parsed = input.readString();
                hasKey = true;
                key = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasSubscribe) {
            output.writeBool(3, subscribe);
        }
        if (hasKey) {
            output.writeString(4, key);
        }
    }
}
