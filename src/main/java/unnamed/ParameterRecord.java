package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;
import com.renlano.messages.game.parameter.ParameterValueMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A parameter the server offers (a table-list filter or a table-creation setting): its
 * name, description, type, the values it may take with their labels, the chosen value and, for
 * some values, the parameters that come with that value.
 */
public final class ParameterRecord extends MessageMicro {
    public String name = "";
    public String description = "";
    public ParameterMessagesContainer.ParamType type = null;
    public int category = 0;
    public boolean hidden = false;
    public boolean editable = false;
    public int multiplicity = 0;
    public FilterKind kind = null;
    public List<ParameterValueMessage> values = Collections.emptyList();
    public List<String> labels = Collections.emptyList();
    public ParameterValueMessage value = null;
    public List<ParameterChildren> children = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasName;
    public boolean hasDescription;
    public boolean hasType;
    public boolean hasCategory;
    public boolean hasHidden;
    public boolean hasEditable;
    public boolean hasMultiplicity;
    public boolean hasKind;
    public boolean hasValue;

    public ParameterRecord() {}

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
        if (this.hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.description);
        }
        if (this.hasType) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.type.getNumber());
        }
        if (this.hasCategory) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.category);
        }
        if (this.hasHidden) {
            size += CodedOutputStreamMicro.computeBoolSize(5, this.hidden);
        }
        if (this.hasEditable) {
            size += CodedOutputStreamMicro.computeBoolSize(6, this.editable);
        }
        if (this.hasMultiplicity) {
            size += CodedOutputStreamMicro.computeInt32Size(7, this.multiplicity);
        }
        if (this.hasKind) {
            size += CodedOutputStreamMicro.computeInt32Size(8, this.kind.getNumber());
        }
        for (ParameterValueMessage element : this.values) {
            size += CodedOutputStreamMicro.computeMessageSize(9, element);
        }
        for (String element : this.labels) {
            size += CodedOutputStreamMicro.computeStringSize(10, element);
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeMessageSize(11, this.value);
        }
        for (ParameterChildren element : this.children) {
            size += CodedOutputStreamMicro.computeMessageSize(12, element);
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
            } else if (tag == 18) {
                this.hasDescription = true;
                this.description = input.readString();
            } else if (tag == 24) {
                this.hasType = true;
                this.type = ParameterMessagesContainer.ParamType.forNumber(input.readInt32());
            } else if (tag == 32) {
                this.hasCategory = true;
                this.category = input.readInt32();
            } else if (tag == 40) {
                this.hasHidden = true;
                this.hidden = input.readBool();
            } else if (tag == 48) {
                this.hasEditable = true;
                this.editable = input.readBool();
            } else if (tag == 56) {
                this.hasMultiplicity = true;
                this.multiplicity = input.readInt32();
            } else if (tag == 64) {
                this.hasKind = true;
                this.kind = FilterKind.forNumber(input.readInt32());
            } else if (tag == 74) {
                ParameterValueMessage element = new ParameterValueMessage();
                input.readMessage(element);
                if (this.values.isEmpty()) {
                    this.values = new ArrayList<ParameterValueMessage>();
                }
                this.values.add(element);
            } else if (tag == 82) {
                if (this.labels.isEmpty()) {
                    this.labels = new ArrayList<String>();
                }
                this.labels.add(input.readString());
            } else if (tag == 90) {
                ParameterValueMessage value = new ParameterValueMessage();
                input.readMessage(value);
                this.hasValue = true;
                this.value = value;
            } else if (tag == 98) {
                ParameterChildren element = new ParameterChildren();
                input.readMessage(element);
                if (this.children.isEmpty()) {
                    this.children = new ArrayList<ParameterChildren>();
                }
                this.children.add(element);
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
        if (this.hasDescription) {
            output.writeString(2, this.description);
        }
        if (this.hasType) {
            output.writeInt32(3, this.type.getNumber());
        }
        if (this.hasCategory) {
            output.writeInt32(4, this.category);
        }
        if (this.hasHidden) {
            output.writeBool(5, this.hidden);
        }
        if (this.hasEditable) {
            output.writeBool(6, this.editable);
        }
        if (this.hasMultiplicity) {
            output.writeInt32(7, this.multiplicity);
        }
        if (this.hasKind) {
            output.writeInt32(8, this.kind.getNumber());
        }
        for (ParameterValueMessage element : this.values) {
            output.writeMessage(9, element);
        }
        for (String element : this.labels) {
            output.writeString(10, element);
        }
        if (this.hasValue) {
            output.writeMessage(11, this.value);
        }
        for (ParameterChildren element : this.children) {
            output.writeMessage(12, element);
        }
    }
}
