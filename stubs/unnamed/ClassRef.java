// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): a Kotlin class reference.
package unnamed;

public class ClassRef {
    public final Class javaClass;

    public ClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }
}
