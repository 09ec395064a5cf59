package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A message of a bundled library, the configuration of an ExtendedMessage (field 9): field 1 a
 * nested AttributeMessage, field 2 repeated RecordMessage entries (as in ItemListMessage), field 3
 * a second nested AttributeMessage.
 */
public final class ConfigMessage extends MessageMicro {
    public boolean hasMessage;
    public AttributeMessage message = null;
    public List items = Collections.EMPTY_LIST;
    public boolean hasExtra;
    public AttributeMessage extra = null;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(1, message);
        }
        for (Iterator i = items.iterator(); i.hasNext();) {
            size += CodedOutputStreamMicro.computeMessageSize(2, (RecordMessage) i.next());
        }
        if (hasExtra) {
            size += CodedOutputStreamMicro.computeMessageSize(3, extra);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                AttributeMessage parsed = new AttributeMessage(7, false);
                input.readMessage(parsed);
                hasMessage = true;
                message = parsed;
            } else if (tag == 18) {
                RecordMessage record = new RecordMessage();
                input.readMessage(record);
                // The default list cannot be added to, so it is replaced on the first entry.
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                items.add(record);
            } else if (tag == 26) {
                AttributeMessage parsed = new AttributeMessage(7, false);
                input.readMessage(parsed);
                hasExtra = true;
                extra = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMessage) {
            output.writeMessage(1, message);
        }
        for (Iterator i = items.iterator(); i.hasNext();) {
            output.writeMessage(2, (RecordMessage) i.next());
        }
        if (hasExtra) {
            output.writeMessage(3, extra);
        }
    }
}
