package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import com.renlano.messages.game.parameter.ParameterMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A player's result of a game: the nick, "win" or "loose", why ("giveup", "timeout"), the
 * user id, and the amounts won or lost ("money") and the score ("RESULT").
 */
public final class PlayerResult extends MessageMicro {
    public String playerName = "";
    public String result = "";
    public String reason = "";
    public long userId = 0;
    public List<ParameterMessage> parameters = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasPlayerName;
    public boolean hasResult;
    public boolean hasReason;
    public boolean hasUserId;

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
        if (this.hasPlayerName) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.playerName);
        }
        if (this.hasResult) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.result);
        }
        if (this.hasReason) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.reason);
        }
        if (this.hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.userId);
        }
        for (ParameterMessage element : this.parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(5, element);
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
            if (tag == 10) {
                this.hasPlayerName = true;
                this.playerName = input.readString();
            } else if (tag == 18) {
                this.hasResult = true;
                this.result = input.readString();
            } else if (tag == 26) {
                this.hasReason = true;
                this.reason = input.readString();
            } else if (tag == 32) {
                this.hasUserId = true;
                this.userId = input.readInt64();
            } else if (tag == 42) {
                ParameterMessage value = new ParameterMessage();
                input.readMessage(value);
                if (this.parameters.isEmpty()) {
                    this.parameters = new ArrayList<ParameterMessage>();
                }
                this.parameters.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPlayerName) {
            output.writeString(1, this.playerName);
        }
        if (this.hasResult) {
            output.writeString(2, this.result);
        }
        if (this.hasReason) {
            output.writeString(3, this.reason);
        }
        if (this.hasUserId) {
            output.writeInt64(4, this.userId);
        }
        for (ParameterMessage element : this.parameters) {
            output.writeMessage(5, element);
        }
    }
}
