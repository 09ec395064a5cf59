/*
 * Encodes and decodes ByteArrayValue fields one byte at a time through the inherited descriptor.
 * newWriter opens a ByteWriter over an existing value, writeItem appends decoded bytes to that
 * writer, and encodeTo emits bytes by index.
 */
package unnamed;

public final class ByteArrayCoder extends FieldCoder {
    public ByteArrayCoder(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    public static final ByteArrayCoder INSTANCE = new ByteArrayCoder(ByteSchemaRegistry.DESCRIPTOR);

    @Override
    public int getSize(Object value) {
        byte[] bytes = ((ByteArrayValue) value).bytes;
        return bytes.length;
    }

    @Override
    public void writeItem(ByteReader reader, int index, Object data) {
        ByteWriter writer = (ByteWriter) data;

        byte value = reader.readItem(descriptor, index).readByte();
        // Grows the buffer first so the write at position cannot run past the end of the array.
        ArrayBuilder.growIfNeeded(writer);
        writer.buffer[writer.position++] = value;
    }

    @Override
    public Object newWriter(Object value) {
        byte[] bytes = ((ByteArrayValue) value).bytes;
        ByteWriter writer = new ByteWriter();

        // Adopts the value's own array directly and starts writing after its last byte.
        writer.buffer = bytes;
        writer.position = bytes.length;
        writer.ensureCapacity(10);

        return writer;
    }

    @Override
    public Object createDefault() {
        return new ByteArrayValue(new byte[0]);
    }

    @Override
    public void encodeTo(ValueEmitter e, Object value, int count) {
        byte[] bytes = ((ByteArrayValue) value).bytes;

        // Emits only the first count bytes; a count above the array length throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < count; ++i) {
            ValueWriter writer = e.emitItem(descriptor, i);

            writer.writeByte(bytes[i]);
        }
    }
}
