// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a Kotlin type reference.
package unnamed;

public class TypeRef {
    public final Class classifier;

    public TypeRef(Class classifier) {
        this.classifier = classifier;
    }
}
