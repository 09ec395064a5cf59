/*
 * Protobuf message with two optional string fields, label as field 1 and value as field 2; each
 * has flag records presence, and only flagged fields are sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PairMessage extends MessageMicro {
   public boolean hasLabel;
   public String label;
   public boolean hasValue;
   public String value;
   /**
    * -1 means the size has not been computed yet; getCachedSize fills it on first use.
    */
   public int cachedSize = -1;

   public final int getSerializedSize() {
      int size = 0;
      if (this.hasLabel) {
         // With neither field set the size is 0, and the message encodes to no bytes.
         size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.label);
      }

      if (this.hasValue) {
         size += CodedOutputStreamMicro.computeStringSize(2, this.value);
      }

      this.cachedSize = size;
      return size;
   }

   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         // readTag returns 0 at end of input, which ends the merge.
         case 0:
            return this;
         // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10; tag 18
         // is (2 << 3) | 2 for field 2.
         case 10:
            String label = input.readString();
            this.hasLabel = true;
            this.label = label;
            break;
         case 18:
            String value = input.readString();
            this.hasValue = true;
            this.value = value;
            break;
         default:
            // Other fields are skipped, and parsing stops when parseUnknownField returns false.
            if (!this.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasLabel) {
         output.writeString(1, this.label);
      }

      if (this.hasValue) {
         output.writeString(2, this.value);
      }

   }

   public final int getCachedSize() {
      // The cache is refreshed only by getSerializedSize, so a field changed after sizing leaves
      // the cached value stale until getSerializedSize runs again.
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }
}
