/*
 * Random-number generator with no state of its own, whose generating calls forward to the shared
 * NumberGenerator.DEFAULT. Serialization writes SerializedDefault.INSTANCE in its place, and
 * direct deserialization of this class is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableDelegate extends NumberGenerator implements Serializable {
    private final void readObject(ObjectInputStream in) throws InvalidObjectException {
        // Rejects any stream that carries this class directly, so an instance can only come back
        // through the replacement object.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return SerializedDefault.INSTANCE;
    }

    @Override
    public final int nextBits(int i) {
        // DEFAULT is read on each call rather than kept in a field, which leaves this class
        // without state.
        NumberGenerator delegate = NumberGenerator.DEFAULT;

        return delegate.nextBits(i);
    }

    @Override
    public final long nextLongBetween(long l, long l2) {
        throw null;
    }

    @Override
    public final int nextInt() {
        NumberGenerator delegate = NumberGenerator.DEFAULT;

        return delegate.nextInt();
    }

    @Override
    public final int nextIntBelow(int i) {
        NumberGenerator delegate = NumberGenerator.DEFAULT;

        return delegate.nextIntBelow(i);
    }

    @Override
    public final int nextIntBetween(int i, int i2) {
        NumberGenerator delegate = NumberGenerator.DEFAULT;

        return delegate.nextIntBetween(i, i2);
    }

    @Override
    public final long nextLong() {
        NumberGenerator delegate = NumberGenerator.DEFAULT;

        return delegate.nextLong();
    }

    public SerializableDelegate() {
        super(0);
    }
}
