package com.renlano.messages.game.parameter;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The value of a named parameter, in the field of its type.
 */
public final class ParameterValueMessage extends MessageMicro {
    public boolean boolValue = false;
    public int intValue = 0;
    public long longValue = 0;
    public String stringValue = "";
    public int cachedSize = -1;

    public boolean hasBoolValue;
    public boolean hasIntValue;
    public boolean hasLongValue;
    public boolean hasStringValue;

    public ParameterValueMessage() {}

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
        if (this.hasBoolValue) {
            size += CodedOutputStreamMicro.computeBoolSize(1, this.boolValue);
        }
        if (this.hasIntValue) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.intValue);
        }
        if (this.hasLongValue) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.longValue);
        }
        if (this.hasStringValue) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.stringValue);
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
                this.hasBoolValue = true;
                this.boolValue = input.readBool();
            } else if (tag == 16) {
                this.hasIntValue = true;
                this.intValue = input.readInt32();
            } else if (tag == 24) {
                this.hasLongValue = true;
                this.longValue = input.readInt64();
            } else if (tag == 34) {
                this.hasStringValue = true;
                this.stringValue = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasBoolValue) {
            output.writeBool(1, this.boolValue);
        }
        if (this.hasIntValue) {
            output.writeInt32(2, this.intValue);
        }
        if (this.hasLongValue) {
            output.writeInt64(3, this.longValue);
        }
        if (this.hasStringValue) {
            output.writeString(4, this.stringValue);
        }
    }

    public void setBoolValue(boolean value) {
        this.hasBoolValue = true;
        this.boolValue = value;
    }
}
