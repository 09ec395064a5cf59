package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * How giving a ticket to another user ended.
 */
public final class TicketPresentResponse extends MessageMicro {
    public boolean hasOperationResult;
    public TournamentOperationResult operationResult = null;
    public int cachedSize = -1;

    public TicketPresentResponse() {}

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
        if (hasOperationResult) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(1, operationResult);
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
                TournamentOperationResult parsed = new TournamentOperationResult();
                input.readMessage(parsed);
                hasOperationResult = true;
                operationResult = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasOperationResult) {
            output.writeMessage(1, operationResult);
        }
    }
}
