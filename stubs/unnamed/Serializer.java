// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a serializer, with nothing in it.
package unnamed;

public class Serializer {
}
