/*
 * Serializer for an unsigned short held in a UShortBox, encoded as an inline value wrapping a
 * plain short under the name kotlin.UShort.
 */
package unnamed;

public final class UShortSerializer implements Descriptor {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineTypeDescriptor descriptor = InlineDescriptors.create(ShortValueSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        short data = ((UShortBox) value).data;
        // The raw short bits are written unchanged, and deserialize wraps the decoded short in a
        // new UShortBox.
        encoder.encodeInline(descriptor).encodeShort(data);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        short value = decoder.decodeInline(descriptor).decodeShort();
        return new UShortBox(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
