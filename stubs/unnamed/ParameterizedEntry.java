// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): the cached serializers of one class by type arguments.
package unnamed;

public class ParameterizedEntry {
    public final java.util.concurrent.ConcurrentHashMap entries = new java.util.concurrent.ConcurrentHashMap();
}
