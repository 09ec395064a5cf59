package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A user id with a token: kind 4 asks for the user's profile, kind 5 restores the account; kind 1
 * checks a table's password (the table id and the password).
 */
public final class LongStringRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasUserId;
    public boolean hasToken;
    public long userId = 0;
    public String token = "";
    public long tableId = 0;
    public boolean hasTableId;
    public String password = "";
    public boolean hasPassword;
    public int cachedSize = -1;

    public LongStringRequest(int kind) {
        this.kind = kind;
    }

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
        if (hasUserId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasToken) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, token);
        }
        if (this.hasTableId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(3, this.tableId);
        }
        if (this.hasPassword) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(4, this.password);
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
                hasUserId = true;
                userId = parsed;
            } else if (tag == 18) {
                String parsed = input.readString();
                hasToken = true;
                token = parsed;
            } else if (tag == 24) {
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 34) {
                this.hasPassword = true;
                this.password = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasToken) {
            output.writeString(2, token);
        }
        if (this.hasTableId) {
            output.writeInt64(3, this.tableId);
        }
        if (this.hasPassword) {
            output.writeString(4, this.password);
        }
    }
}
