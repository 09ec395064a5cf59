package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The reply to a club info request: a result code (field 1, 0 is success) and the club (field 2).
 */
public final class ClubResponse extends MessageMicro {
    public int resultCode = 0;
    public ClubData clubData = null;
    public boolean hasResultCode;
    public boolean hasClubData;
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
        if (hasResultCode) {
            size += CodedOutputStreamMicro.computeInt32Size(1, resultCode);
        }
        if (hasClubData) {
            size += CodedOutputStreamMicro.computeMessageSize(2, clubData);
        }
        cachedSize = size;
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
                resultCode = input.readInt32();
                hasResultCode = true;
            } else if (tag == 18) {
                ClubData data = new ClubData();
                input.readMessage(data);
                clubData = data;
                hasClubData = true;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResultCode) {
            output.writeInt32(1, resultCode);
        }
        if (hasClubData) {
            output.writeMessage(2, clubData);
        }
    }
}
