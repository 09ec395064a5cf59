/*
 * Protocol buffer message for the micro runtime, with an optional field 1 holding an
 * AttributeMessage and a repeated field 2 of RecordMessage. getSerializedSize adds up the encoded
 * sizes of the present fields and caches the total, which getCachedSize reuses. writeTo emits the
 * same fields in the same order. mergeFrom reads tags until end of input or until a tag cannot be
 * skipped.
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

public final class ItemListMessage extends MessageMicro {
	public boolean hasItem;
	public AttributeMessage item;
	public List items;
	/**
	 * -1 marks the size as not yet computed. Only getSerializedSize refreshes it, so it goes stale
	 * if fields change afterwards.
	 */
	public int cachedSize;

	public ItemListMessage() {
		item = null;
		items = Collections.emptyList();
		cachedSize = -1;
	}

	@Override
	public final int getCachedSize() {
		if (cachedSize < 0) {
			this.getSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		int res = 0;
		if (hasItem) {
			res += CodedOutputStreamMicro.computeMessageSize(1, item);
		}
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			RecordMessage record = (RecordMessage) iterator.next();
			// Each record adds its own tag, length prefix and body; an empty list adds nothing.
			res += CodedOutputStreamMicro.computeMessageSize(2, record);
		}
		cachedSize = res;
		return res;
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (hasItem) {
			output.writeMessage(1, item);
		}
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			RecordMessage record = (RecordMessage) iterator.next();
			output.writeMessage(2, record);
		}
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
		while (true) {
			int tag = in.readTag();
			// The stream returns a tag of 0 at end of input, which ends the merge.
			if (tag == 0) {
				return this;
			}
			// A tag is (field number << 3) | wire type, with 2 meaning length-delimited, so 10 is
			// field 1 and 18 is field 2.
			if (tag == 10) {
				AttributeMessage attribute = new AttributeMessage(11, false);
				in.readMessage(attribute);
				// A second field-1 occurrence replaces the earlier item instead of merging into
				// it.
				hasItem = true;
				item = attribute;
				continue;
			}
			if (tag == 18) {
				RecordMessage record = new RecordMessage();
				in.readMessage(record);
				// items starts as the immutable shared empty list, so it is swapped for an
				// ArrayList before the first add. Later records append in input order.
				if (items.isEmpty()) {
					items = new ArrayList();
				}
				items.add(record);
				continue;
			}
			// parseUnknownField skips unknown fields. If it returns false, reading stops and the
			// message is returned as parsed so far.
			if (!parseUnknownField(in, tag)) {
				break;
			}
		}
		return this;
	}

}
