// Plain stand-in for a byte sequence (explorestack protobuf's ByteString and androidx.media3's byte arrays), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface ByteSequence {
    byte byteAt(int index);
    int size();
}
