// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): the cache key of a type reference.
package unnamed;

public class TypeKey {
    public final TypeRef type;

    public TypeKey(TypeRef type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && ((TypeKey) o).type.classifier == type.classifier;
    }

    @Override
    public int hashCode() {
        return type.classifier == null ? 0 : type.classifier.hashCode();
    }
}
