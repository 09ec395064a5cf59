// Plain stand-in for Guava's ByteStreams null output stream, renamed into the unnamed package (Guava's is private): an output stream that discards what is written.
package unnamed;

import java.io.OutputStream;

public final class ByteStreamDefaults extends OutputStream {
    @Override
    public void write(int b) {
    }
}
