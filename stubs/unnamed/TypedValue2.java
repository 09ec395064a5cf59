// Plain stand-in for androidx.media3's AviChunk (a chunk with its four-character type), renamed into the unnamed package (not served as a jar).
package unnamed;

public interface TypedValue2 {
    int getType();
}
