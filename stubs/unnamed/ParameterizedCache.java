// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): the parameterized serializer cache interface.
package unnamed;

public interface ParameterizedCache {
    Object resolveParameterizedService(ClassRef context, java.util.ArrayList typeArgs);
}
