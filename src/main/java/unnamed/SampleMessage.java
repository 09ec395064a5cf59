/*
 * Protobuf micro message with four optional scalar fields numbered 1 to 4: two int32, one int64,
 * then one int32. Each value has a has flag, and only fields whose flag is set are sized or
 * written. getSerializedSize stores its result in cachedSize, which getCachedSize reuses, and
 * mergeFrom sets the flag of each field it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SampleMessage extends MessageMicro {
    public boolean hasFirst;
    public int first_ = 0;
    public boolean hasSecond;
    public int second_ = 0;
    public boolean hasThird;
    public long third_ = 0L;
    public boolean hasFourth;
    public int fourth_ = 0;
    /**
     * -1 means the size has not been computed yet; changing a field afterwards does not reset it.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int n = 0;
        if (this.hasFirst) {
            // Each set field costs its tag plus its value: field 1 holding 5 takes 1 + 1 = 2
            // bytes.
            n = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.first_);
        }
        if (this.hasSecond) {
            n += CodedOutputStreamMicro.computeInt32Size(2, this.second_);
        }
        if (this.hasThird) {
            n += CodedOutputStreamMicro.computeInt64Size(3, this.third_);
        }
        if (this.hasFourth) {
            n += CodedOutputStreamMicro.computeInt32Size(4, this.fourth_);
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int n;
            // A tag of 0 marks the end of the input.
            if ((n = codedInputStreamMicro.readTag()) == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits, with wire type 0 for varints:
            // field 1 gives 8 and field 4 gives 32.
            if (n == 8) {
                this.first_ = codedInputStreamMicro.readInt32();
                this.hasFirst = true;
                continue;
            }
            if (n == 16) {
                this.second_ = codedInputStreamMicro.readInt32();
                this.hasSecond = true;
                continue;
            }
            if (n == 24) {
                this.third_ = codedInputStreamMicro.readInt64();
                this.hasThird = true;
                continue;
            }
            if (n == 32) {
                this.fourth_ = codedInputStreamMicro.readInt32();
                this.hasFourth = true;
                continue;
            }
            // Unknown tags are skipped; when parseUnknownField returns false, parsing stops and
            // the message is returned as it stands.
            if (parseUnknownField(codedInputStreamMicro, n)) continue;
            break;
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Writes fields in field-number order and skips unset ones.
        if (this.hasFirst) {
            codedOutputStreamMicro.writeInt32(1, this.first_);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.writeInt32(2, this.second_);
        }
        if (this.hasThird) {
            codedOutputStreamMicro.writeInt64(3, this.third_);
        }
        if (this.hasFourth) {
            codedOutputStreamMicro.writeInt32(4, this.fourth_);
        }
    }
}
