package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to a shoot-out cancel.
 */
public final class ShootOutCancelResponse extends MessageMicro {
    public boolean hasResultCode;
    public TournamentResultCode resultCode = null;
    public int cachedSize = -1;

    public ShootOutCancelResponse() {}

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
    }
}
