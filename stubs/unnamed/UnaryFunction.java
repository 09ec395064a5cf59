// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a Kotlin function of one argument.
package unnamed;

public interface UnaryFunction {
    Object invoke(Object argument);
}
