// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): the Java class of a Kotlin class reference.
package unnamed;

public final class ClassRefs {
    public static Class javaClass(ClassRef ref) {
        return ref.javaClass;
    }
}
