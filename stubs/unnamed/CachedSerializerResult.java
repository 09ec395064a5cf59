// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a cached result (a serializer or a Failure).
package unnamed;

public class CachedSerializerResult {
    public final Object result;

    public CachedSerializerResult(Object result) {
        this.result = result;
    }
}
