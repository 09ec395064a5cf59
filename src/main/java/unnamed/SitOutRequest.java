package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Sets whether the user sits out at his place.
 */
public final class SitOutRequest extends MessageMicro {
    public int place = 0;
    public long tableId = 0;
    public boolean sittingOut = false;
    public int cachedSize = -1;

    public boolean hasPlace;
    public boolean hasTableId;
    public boolean hasSittingOut;

    public SitOutRequest() {}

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
        if (this.hasPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.place);
        }
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.tableId);
        }
        if (this.hasSittingOut) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.sittingOut);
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
                this.hasPlace = true;
                this.place = input.readInt32();
            } else if (tag == 16) {
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 24) {
                this.hasSittingOut = true;
                this.sittingOut = input.readBool();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPlace) {
            output.writeInt32(1, this.place);
        }
        if (this.hasTableId) {
            output.writeInt64(2, this.tableId);
        }
        if (this.hasSittingOut) {
            output.writeBool(3, this.sittingOut);
        }
    }
}
