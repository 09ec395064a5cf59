/*
 * Micro-protobuf message with an optional embedded AttributeMessage at field 1 and repeated string
 * fields names (2) and labels (3). mergeFrom fills these fields from a stream, and
 * getSerializedSize computes and caches the byte count. writeTo emits the fields in the same 1, 2,
 * 3 order that the size assumes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class NamedMessage extends MessageMicro {
    public AttributeMessage message;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add.
     */
    public List names = Collections.emptyList();
    public List labels = Collections.emptyList();
    /**
     * -1 marks the size as not yet computed; getCachedSize computes it on demand and otherwise
     * returns the stored value.
     */
    public int cachedSize = -1;
    public boolean hasMessage;
    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        boolean hasMessage = this.hasMessage;
        int size = 0;

        int messageSize = hasMessage ? CodedOutputStreamMicro.computeMessageSize(1, this.message) : 0;
        Iterator i = this.names.iterator();
        for (;i.hasNext();) {
            size += CodedOutputStreamMicro.computeStringSizeNoTag((String) i.next());
        }

        size += messageSize;
        // Adds one tag byte per name, since the tag for field 2 fits in one byte. For example,
        // ["ab"] costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        size += this.names.size() * 1;

        int labelsSize = 0;
        for(i = labels.iterator();i.hasNext();)
            labelsSize += CodedOutputStreamMicro.computeStringSizeNoTag((String) i.next());

        size += labelsSize;
        size += this.labels.size() * 1;
        return this.cachedSize = size;
    }


    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                AttributeMessage message = new AttributeMessage(7, false);
                input.readMessage(message);
                this.hasMessage = true;
                this.message = message;
            } else if (tag == 18) {
                String name = input.readString();
                // Throws NullPointerException if the stream yields a null string.
                name.getClass();
                if (this.names.isEmpty()) {
                    this.names = new ArrayList();
                }
                names.add(name);
            } else if (tag == 26) {
                String label = input.readString();
                label.getClass();
                if (this.labels.isEmpty()) {
                    this.labels = new ArrayList();
                }
                labels.add(label);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasMessage)
            output.writeMessage(1, this.message);

        for(Iterator i = names.iterator();i.hasNext();) {
            output.writeString(2, (String) i.next());
        }

        for(Iterator i = labels.iterator();i.hasNext();) {
            output.writeString(3, (String) i.next());
        }
    }
}
