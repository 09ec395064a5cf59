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
 * One seat of a table: its number, the player on it and his state.
 */
public final class SeatInfo extends MessageMicro {
    public int placeNumber = 0;
    public UserProfile player = null;
    public boolean sittingOut = false;
    public boolean ready = false;
    public List<ParameterMessage> parameters = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasPlaceNumber;
    public boolean hasPlayer;
    public boolean hasSittingOut;
    public boolean hasReady;

    public SeatInfo() {}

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
        if (this.hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.placeNumber);
        }
        if (this.hasPlayer) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.player);
        }
        if (this.hasSittingOut) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.sittingOut);
        }
        if (this.hasReady) {
            size += CodedOutputStreamMicro.computeBoolSize(4, this.ready);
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
            if (tag == 8) {
                this.hasPlaceNumber = true;
                this.placeNumber = input.readInt32();
            } else if (tag == 18) {
                UserProfile value = new UserProfile();
                input.readMessage(value);
                this.hasPlayer = true;
                this.player = value;
            } else if (tag == 24) {
                this.hasSittingOut = true;
                this.sittingOut = input.readBool();
            } else if (tag == 32) {
                this.hasReady = true;
                this.ready = input.readBool();
            } else if (tag == 42) {
                ParameterMessage element = new ParameterMessage();
                input.readMessage(element);
                if (this.parameters.isEmpty()) {
                    this.parameters = new ArrayList<ParameterMessage>();
                }
                this.parameters.add(element);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPlaceNumber) {
            output.writeInt32(1, this.placeNumber);
        }
        if (this.hasPlayer) {
            output.writeMessage(2, this.player);
        }
        if (this.hasSittingOut) {
            output.writeBool(3, this.sittingOut);
        }
        if (this.hasReady) {
            output.writeBool(4, this.ready);
        }
        for (ParameterMessage element : this.parameters) {
            output.writeMessage(5, element);
        }
    }
}
