/*
 * Okio source wrapper that closes the owner's resource before the wrapped source.
 */
package unnamed;

import java.io.IOException;

public final class OwnerClosingStream extends okio.ForwardingSource {
    public final StreamOwner owner;

    public OwnerClosingStream(okio.Source source, StreamOwner owner) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final void close() throws IOException {
        // If this throws, the wrapped source is not closed.
        this.owner.resource.close();
        super.close();
    }
}
