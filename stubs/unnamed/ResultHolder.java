// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a cached result (a serializer or a Failure).
package unnamed;

public class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
