package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessage;

import java.io.IOException;

/**
 * A request that sets a value of a table: kind 2 a table parameter (value is a ParameterMessage,
 * first field the table id), kind 3 how its parties start (value is a PartyStartMode, second
 * field the table id). The id is written as field 1 and the value as field 2 for both kinds.
 */
public final class TournamentStateRequest extends MessageMicro {
    public long id = 0;
    public Object value = null;
    public int cachedSize = -1;

    public boolean hasFirstField;
    public boolean hasSecondField;

    public final int kind;

    public TournamentStateRequest(int kind) {
        this.kind = kind;
    }

    /** The flag only selects this overload. */
    public TournamentStateRequest(int kind, boolean flag) {
        this(kind);
    }

    public final boolean hasId() {
        return kind == 3 ? hasSecondField : hasFirstField;
    }

    public final boolean hasValue() {
        return kind == 3 ? hasFirstField : hasSecondField;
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
        if (hasId()) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.id);
        }
        if (hasValue()) {
            if (kind == 3) {
                size += CodedOutputStreamMicro.computeInt32Size(2, ((PartyStartMode) this.value).getNumber());
            } else {
                size += CodedOutputStreamMicro.computeMessageSize(2, (ParameterMessage) this.value);
            }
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
                this.id = input.readInt64();
                if (kind == 3) {
                    this.hasSecondField = true;
                } else {
                    this.hasFirstField = true;
                }
            } else if (tag == 16 && kind == 3) {
                this.value = PartyStartMode.forNumber(input.readInt32());
                this.hasFirstField = true;
            } else if (tag == 18 && kind != 3) {
                ParameterMessage parameter = new ParameterMessage();
                input.readMessage(parameter);
                this.value = parameter;
                this.hasSecondField = true;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId()) {
            output.writeInt64(1, this.id);
        }
        if (hasValue()) {
            if (kind == 3) {
                output.writeInt32(2, ((PartyStartMode) this.value).getNumber());
            } else {
                output.writeMessage(2, (ParameterMessage) this.value);
            }
        }
    }
}
