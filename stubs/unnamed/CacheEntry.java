// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a cached serializer.
package unnamed;

public class CacheEntry {
    public final Serializer serializer;

    public CacheEntry(Serializer serializer) {
        this.serializer = serializer;
    }
}
