/*
 * Wraps a media3 format object and reports a fixed integer type code through getType.
 */
package unnamed;

public final class TypedBox implements TypedValue2 {
    public final io.bidmachine.media3.common.b format;

    @Override // unnamed.TypedValue2
    public final int getType() {
        return 1718776947;
    }

    public TypedBox(io.bidmachine.media3.common.b format) {
        this.format = format;
    }
}
