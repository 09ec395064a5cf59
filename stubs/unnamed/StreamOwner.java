// Plain stand-in for okhttp's Cache entry snapshot holder, renamed into the unnamed package (okhttp's is internal): the resource to close with the stream.
package unnamed;

import java.io.Closeable;

public class StreamOwner {
    public Closeable resource;
}
