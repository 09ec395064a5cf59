package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A game message for a table: opaque move data with its sequence number. Kind 3 is a
 * registration in a tournament or its cancel.
 */
public final class RegistrationRequest extends MessageMicro {
    public long tableId = 0;
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public long sequence = 0;
    public int cachedSize = -1;

    public boolean hasTableId;
    public boolean hasData;
    public boolean hasSequence;

    /** Kind 3: a registration in a tournament, or its cancel. */
    public boolean hasTournamentId;
    public long tournamentId = 0;
    public boolean hasMobileTournamentId;
    public long mobileTournamentId = 0;
    public boolean hasRegAction;
    public RegistrationAction regAction = null;

    /**
     * The message kind the caller builds it for; the fields are written the same for every kind.
     */
    public final int kind;

    public RegistrationRequest(int kind) {
        this.kind = kind;
    }

    /** The flag only selects this overload. */
    public RegistrationRequest(int kind, boolean flag) {
        this(kind);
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
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.tableId);
        }
        if (this.hasData) {
            size += CodedOutputStreamMicro.computeBytesSize(2, this.data);
        }
        if (this.hasSequence) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.sequence);
        }
        if (this.hasTournamentId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.tournamentId);
        }
        if (this.hasMobileTournamentId) {
            size += CodedOutputStreamMicro.computeInt64Size(5, this.mobileTournamentId);
        }
        if (this.hasRegAction) {
            size += CodedOutputStreamMicro.computeInt32Size(6, this.regAction.getNumber());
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
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 18) {
                this.hasData = true;
                this.data = input.readBytes();
            } else if (tag == 24) {
                this.hasSequence = true;
                this.sequence = input.readInt64();
            } else if (tag == 32) {
                this.hasTournamentId = true;
                this.tournamentId = input.readInt64();
            } else if (tag == 40) {
                this.hasMobileTournamentId = true;
                this.mobileTournamentId = input.readInt64();
            } else if (tag == 48) {
                RegistrationAction parsed = RegistrationAction.forNumber(input.readInt32());
                if (parsed != null) {
                    this.hasRegAction = true;
                    this.regAction = parsed;
                }
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTableId) {
            output.writeInt64(1, this.tableId);
        }
        if (this.hasData) {
            output.writeBytes(2, this.data);
        }
        if (this.hasSequence) {
            output.writeInt64(3, this.sequence);
        }
        if (this.hasTournamentId) {
            output.writeInt64(4, this.tournamentId);
        }
        if (this.hasMobileTournamentId) {
            output.writeInt64(5, this.mobileTournamentId);
        }
        if (this.hasRegAction) {
            output.writeInt32(6, this.regAction.getNumber());
        }
    }
}
