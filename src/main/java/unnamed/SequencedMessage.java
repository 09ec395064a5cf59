/*
 * Protobuf micro message with an optional player (field 1) and an int64 timestamp (field 2), each
 * with a has-flag. Every switch on variant has identical branches, so variant does not change
 * sizing, writing or parsing. getSerializedSize stores its total in sizeCache, which starts at -1
 * so getCachedSize computes it on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SequencedMessage extends MessageMicro {

    public boolean hasPlayer;
    public boolean hasTimestamp;
    public Player player;
    public long timestamp;
	public final int variant;
	/**
	 * Stays stale if fields are changed directly after a size was computed, because only
	 * getSerializedSize writes it.
	 */
	public int sizeCache;

	public SequencedMessage(int variant) {
		super();
		player = null;
		timestamp = 0L;
		sizeCache = -1;
		this.variant = variant;
	}

    public final int getCachedSize() {
    	switch (variant) {
	    	case 0:
				if (sizeCache < 0) {
					getSerializedSize();
				}
				return sizeCache;
			default:
				if (sizeCache < 0) {
					getSerializedSize();
				}
				return sizeCache;
    	}
    }


    /**
     * Adds only the fields whose has-flag is set, in field order; with neither flag set the size
     * is 0.
     */
    public final int getSerializedSize() {
    	int total;
    	switch (variant) {
	    	case 0:
    			total = 0;
				if (hasPlayer) {
					total += CodedOutputStreamMicro.computeMessageSize(1, player);
				}
				if (hasTimestamp) {
					total += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
				}
				sizeCache = total;
				return total;
    		default:
    			total = 0;
				if (hasPlayer) {
					total += CodedOutputStreamMicro.computeMessageSize(1, player);
				}
				if (hasTimestamp) {
					total += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
				}
				sizeCache = total;
				return total;
    	}
    }

    
    /**
     * Tag 10 is field 1 length-delimited and tag 16 is field 2 varint; tag 0 marks the end of
     * input.
     */
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    	switch (variant) {
	    	case 0:
			    while (true) {
					int tag = input.readTag();
					if (tag == 0) {
						return this;
					}
					if (tag == 10) {
						// The player is read by StringUtils2.readPlayer, not by readMessage into a
						// new instance as the timestamp-style fields elsewhere are read.
						var playerVal = StringUtils2.readPlayer(input);
						hasPlayer = true;
						player = playerVal;
						continue;
					} else if (tag == 16) {
					    var timestampVal = input.readInt64();
						hasTimestamp = true;
						timestamp = timestampVal;
						continue;
					} else if (parseUnknownField(input, tag)) {
						continue;
					}
					return this;
			    }
    		default:
    			while (true) {
					int tag = input.readTag();
					if (tag == 0) {
						return this;
					}
					if (tag == 10) {
						var playerVal = StringUtils2.readPlayer(input);
						hasPlayer = true;
						player = playerVal;
						continue;
					} else if (tag == 16) {
					    var timestampVal = input.readInt64();
						hasTimestamp = true;
						timestamp = timestampVal;
						continue;
					} else if (parseUnknownField(input, tag)) {
						continue;
					}
					return this;
    			}
    	}
    }

    /**
     * Writes the flagged fields in the same order getSerializedSize counts them, so the bytes
     * written match the cached size.
     */
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    	switch (variant) {
    		case 0:
				if (hasPlayer) {
					output.writeMessage(1, player);
				}
				if (hasTimestamp) {
					output.writeInt64(2, timestamp);
				}
				return;
    		default:
    			if (hasPlayer) {
					output.writeMessage(1, player);
				}
				if (hasTimestamp) {
					output.writeInt64(2, timestamp);
				}
				return;
    	}
    }
}
