package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The answer to a subscription to a range of tournaments: the tournaments in it.
 */
public final class RangeSubscribeResponse extends MessageMicro {
    public boolean hasResultCode;
    public TournamentResultCode resultCode = null;
    public List<TournamentInfoData> tournaments = Collections.emptyList();
    /** The progress of the shoot-outs among them. */
    public List<ShootOutProgressProto> shootOutProgress = Collections.emptyList();
    public int cachedSize = -1;

    public RangeSubscribeResponse() {}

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
        if (hasResultCode) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, resultCode.getNumber());
        }
        for (TournamentInfoData item : tournaments) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, item);
        }
        for (ShootOutProgressProto item : shootOutProgress) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(3, item);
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
                TournamentResultCode parsed = TournamentResultCode.forNumber(input.readInt32());
                if (parsed != null) {
                    hasResultCode = true;
                    resultCode = parsed;
                }
            } else if (tag == 18) {
                TournamentInfoData parsed = new TournamentInfoData();
                input.readMessage(parsed);
                if (tournaments.isEmpty()) {
                    tournaments = new ArrayList<TournamentInfoData>();
                }
                tournaments.add(parsed);
            } else if (tag == 26) {
                ShootOutProgressProto parsed = new ShootOutProgressProto();
                input.readMessage(parsed);
                if (shootOutProgress.isEmpty()) {
                    shootOutProgress = new ArrayList<ShootOutProgressProto>();
                }
                shootOutProgress.add(parsed);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResultCode) {
            output.writeInt32(1, resultCode.getNumber());
        }
        for (TournamentInfoData item : tournaments) {
            output.writeMessage(2, item);
        }
        for (ShootOutProgressProto item : shootOutProgress) {
            output.writeMessage(3, item);
        }
    }
}
