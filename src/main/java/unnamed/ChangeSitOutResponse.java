package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The sit-out state of a place.
 */
public final class ChangeSitOutResponse extends MessageMicro {
    public Player status = null;
    public long tableId = 0;
    public int placeNumber = 0;
    public boolean sittingOut = false;
    public boolean sitOutRequested = false;
    public int cachedSize = -1;

    public boolean hasStatus;
    public boolean hasTableId;
    public boolean hasPlaceNumber;
    public boolean hasSittingOut;
    public boolean hasSitOutRequested;

    public ChangeSitOutResponse() {}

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
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.status);
        }
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.tableId);
        }
        if (this.hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.placeNumber);
        }
        if (this.hasSittingOut) {
            size += CodedOutputStreamMicro.computeBoolSize(4, this.sittingOut);
        }
        if (this.hasSitOutRequested) {
            size += CodedOutputStreamMicro.computeBoolSize(5, this.sitOutRequested);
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
                Player value = new Player();
                input.readMessage(value);
                this.hasStatus = true;
                this.status = value;
            } else if (tag == 16) {
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 24) {
                this.hasPlaceNumber = true;
                this.placeNumber = input.readInt32();
            } else if (tag == 32) {
                this.hasSittingOut = true;
                this.sittingOut = input.readBool();
            } else if (tag == 40) {
                this.hasSitOutRequested = true;
                this.sitOutRequested = input.readBool();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasStatus) {
            output.writeMessage(1, this.status);
        }
        if (this.hasTableId) {
            output.writeInt64(2, this.tableId);
        }
        if (this.hasPlaceNumber) {
            output.writeInt32(3, this.placeNumber);
        }
        if (this.hasSittingOut) {
            output.writeBool(4, this.sittingOut);
        }
        if (this.hasSitOutRequested) {
            output.writeBool(5, this.sitOutRequested);
        }
    }
}
