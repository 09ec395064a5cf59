/*
 * Holds up to ten optional nested protobuf messages under field numbers 1 to 10, each with a has
 * flag that decides whether it counts. mergeFrom reads length-delimited fields by tag, stores a
 * freshly parsed message and sets its flag. getSerializedSize sums the encoded sizes of flagged
 * fields and saves the total in cachedSize, which getCachedSize returns. writeTo emits the same
 * flagged fields in field-number order. A field assigned without setting its flag is left out of
 * both the size and the output.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

public final class ExtendedMessage extends MessageMicro {
    /**
     * -1 means no size has been computed yet; any negative value makes getCachedSize call
     * getSerializedSize first.
     */
    public int cachedSize = -1;
    public VideoInfoMessage first;
    public SessionMessage second;
    public ContentMessage third;
    public VideoInfoMessage fourth;
    public ItemListMessage fifth;
    public BytesMessage sixth;
    public ItemListMessage seventh;
    public ListRequest eighth;
    public ConfigMessage ninth;
    public BytesMessage tenth;
    /**
     * Only these flags, not null checks on the field references, decide which fields are sized and
     * written.
     */
    public boolean hasFirst;
    public boolean hasSecond;
    public boolean hasThird;
    public boolean hasFourth;
    public boolean hasFifth;
    public boolean hasSixth;
    public boolean hasSeventh;
    public boolean hasEighth;
    public boolean hasNinth;
    public boolean hasTenth;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each flagged field adds its tag bytes, a varint length and the nested message's own
        // size. For example, a field whose nested message is 3 bytes adds 1 tag byte plus 1 length
        // byte plus 3, giving 5.
        int i = 0;
        if (this.hasFirst) {
            i = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.first);
        }
        if (this.hasSecond) {
            i += CodedOutputStreamMicro.computeMessageSize(2, this.second);
        }
        if (this.hasThird) {
            i += CodedOutputStreamMicro.computeMessageSize(3, this.third);
        }
        if (this.hasFourth) {
            i += CodedOutputStreamMicro.computeMessageSize(4, this.fourth);
        }
        if (this.hasFifth) {
            i += CodedOutputStreamMicro.computeMessageSize(5, this.fifth);
        }
        if (this.hasSixth) {
            i += CodedOutputStreamMicro.computeMessageSize(6, this.sixth);
        }
        if (this.hasSeventh) {
            i += CodedOutputStreamMicro.computeMessageSize(7, this.seventh);
        }
        if (this.hasEighth) {
            i += CodedOutputStreamMicro.computeMessageSize(8, this.eighth);
        }
        if (this.hasNinth) {
            i += CodedOutputStreamMicro.computeMessageSize(9, this.ninth);
        }
        if (this.hasTenth) {
            i += CodedOutputStreamMicro.computeMessageSize(10, this.tenth);
        }
        // Storing the total lets getCachedSize answer without walking the fields again.
        this.cachedSize = i;
        return i;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type. Every handled field is
            // length-delimited (type 2), so field 1 reads as 10, field 2 as 18 and field 10 as 82.
            int readTag = codedInputStreamMicro.readTag();
            switch (readTag) {
                // Tag 0 marks the end of input.
                case 0:
                    return this;
                case 10:
                    // A repeated occurrence of a field number replaces the earlier value with a
                    // newly parsed message instead of merging into it.
                    VideoInfoMessage videoInfoMessage = new VideoInfoMessage(0);
                    codedInputStreamMicro.readMessage(videoInfoMessage);
                    this.hasFirst = true;
                    this.first = videoInfoMessage;
                    break;
                case 18:
                    // Fields are reset and cachedSize set to -1 before reading so the nested parse
                    // starts from an empty message; the list-holding messages below begin with the
                    // shared Collections.EMPTY_LIST.
                    SessionMessage sessionMessage = new SessionMessage();
                    sessionMessage.message = null;
                    sessionMessage.value = 0L;
                    sessionMessage.extra = null;
                    sessionMessage.cachedSize = -1;
                    codedInputStreamMicro.readMessage(sessionMessage);
                    this.hasSecond = true;
                    this.second = sessionMessage;
                    break;
                case 26:
                    ContentMessage contentMessage = new ContentMessage(12, false);
                    codedInputStreamMicro.readMessage(contentMessage);
                    this.hasThird = true;
                    this.third = contentMessage;
                    break;
                case 34:
                    // Field 4 uses the same message type as field 1 but is built with constructor
                    // argument 1 rather than 0.
                    VideoInfoMessage fourthMessage = new VideoInfoMessage(1);
                    codedInputStreamMicro.readMessage(fourthMessage);
                    this.hasFourth = true;
                    this.fourth = fourthMessage;
                    break;
                case 42:
                    ItemListMessage listMessage = new ItemListMessage();
                    listMessage.item = null;
                    listMessage.items = Collections.EMPTY_LIST;
                    listMessage.cachedSize = -1;
                    codedInputStreamMicro.readMessage(listMessage);
                    this.hasFifth = true;
                    this.fifth = listMessage;
                    break;
                case 50:
                    BytesMessage bytesMessage = new BytesMessage(23);
                    codedInputStreamMicro.readMessage(bytesMessage);
                    this.hasSixth = true;
                    this.sixth = bytesMessage;
                    break;
                case 58:
                    ItemListMessage itemListMessage = new ItemListMessage();
                    itemListMessage.item = null;
                    itemListMessage.items = Collections.EMPTY_LIST;
                    itemListMessage.cachedSize = -1;
                    codedInputStreamMicro.readMessage(itemListMessage);
                    this.hasSeventh = true;
                    this.seventh = itemListMessage;
                    break;
                case 66:
                    ListRequest listRequest = new ListRequest(9);
                    codedInputStreamMicro.readMessage(listRequest);
                    this.hasEighth = true;
                    this.eighth = listRequest;
                    break;
                case 74:
                    ConfigMessage configMessage = new ConfigMessage();
                    configMessage.message = null;
                    configMessage.items = Collections.EMPTY_LIST;
                    configMessage.extra = null;
                    configMessage.cachedSize = -1;
                    codedInputStreamMicro.readMessage(configMessage);
                    this.hasNinth = true;
                    this.ninth = configMessage;
                    break;
                case 82:
                    BytesMessage tenthMessage = new BytesMessage(22);
                    codedInputStreamMicro.readMessage(tenthMessage);
                    this.hasTenth = true;
                    this.tenth = tenthMessage;
                    break;
                default:
                    // Unrecognized tags go to parseUnknownField; when it returns false, parsing
                    // stops and the message read so far is returned.
                    if (parseUnknownField(codedInputStreamMicro, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending number, the same set and order that getSerializedSize
        // counts, so the cached size matches the bytes written.
        if (this.hasFirst) {
            codedOutputStreamMicro.writeMessage(1, this.first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.writeMessage(2, this.second);
        }
        if (this.hasThird) {
            codedOutputStreamMicro.writeMessage(3, this.third);
        }
        if (this.hasFourth) {
            codedOutputStreamMicro.writeMessage(4, this.fourth);
        }
        if (this.hasFifth) {
            codedOutputStreamMicro.writeMessage(5, this.fifth);
        }
        if (this.hasSixth) {
            codedOutputStreamMicro.writeMessage(6, this.sixth);
        }
        if (this.hasSeventh) {
            codedOutputStreamMicro.writeMessage(7, this.seventh);
        }
        if (this.hasEighth) {
            codedOutputStreamMicro.writeMessage(8, this.eighth);
        }
        if (this.hasNinth) {
            codedOutputStreamMicro.writeMessage(9, this.ninth);
        }
        if (this.hasTenth) {
            codedOutputStreamMicro.writeMessage(10, this.tenth);
        }
    }
}
