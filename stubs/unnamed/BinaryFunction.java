// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a Kotlin function of two arguments.
package unnamed;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
