// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a Kotlin lambda of one argument.
package unnamed;

public abstract class LambdaFunction implements UnaryFunction {
}
