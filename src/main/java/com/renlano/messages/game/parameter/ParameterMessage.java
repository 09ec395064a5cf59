package com.renlano.messages.game.parameter;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A named parameter with its type and value (a filter, a table setting or a player setting).
 */
public final class ParameterMessage extends MessageMicro {
    public String name = "";
    public ParameterMessagesContainer.ParamType type = null;
    public ParameterValueMessage value = null;
    public int cachedSize = -1;

    public boolean hasName;
    public boolean hasType;
    public boolean hasValue;

    public ParameterMessage() {}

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
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        if (this.hasType) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.type.getNumber());
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.value);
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
                this.hasName = true;
                this.name = input.readString();
            } else if (tag == 16) {
                this.hasType = true;
                this.type = ParameterMessagesContainer.ParamType.forNumber(input.readInt32());
            } else if (tag == 26) {
                ParameterValueMessage value = new ParameterValueMessage();
                input.readMessage(value);
                this.hasValue = true;
                this.value = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasType) {
            output.writeInt32(2, this.type.getNumber());
        }
        if (this.hasValue) {
            output.writeMessage(3, this.value);
        }
    }

    public void setType(ParameterMessagesContainer.ParamType type) {
        this.hasType = true;
        this.type = type;
    }

    public void setValue(ParameterValueMessage value) {
        this.hasValue = true;
        this.value = value;
    }
}
