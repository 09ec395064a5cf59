// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): the serializer cache interface.
package unnamed;

public interface SerializerCache {
    Serializer resolveService(ClassRef context);
}
