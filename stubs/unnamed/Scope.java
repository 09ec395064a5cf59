// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a coroutine scope, with nothing in it.
package unnamed;

public class Scope {
}
