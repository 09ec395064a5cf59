package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table of a running tournament and its players.
 */
public final class TournamentTableInfo extends MessageMicro {
    public boolean hasTournamentId;
    public boolean hasTableId;
    public long tournamentId = 0;
    public long tableId = 0;
    public List<Long> playerIds = Collections.emptyList();
    public int cachedSize = -1;

    public TournamentTableInfo() {}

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
        for (Long item : playerIds) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(3, item);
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
                long parsed = input.readInt64();
                if (playerIds.isEmpty()) {
                    playerIds = new ArrayList<Long>();
                }
                playerIds.add(parsed);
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
        for (Long item : playerIds) {
            output.writeInt64(3, item);
        }
    }
}
