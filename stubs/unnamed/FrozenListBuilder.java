// Plain stand-in for Guava's ImmutableList.Builder, as bundled by androidx.media3, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class FrozenListBuilder {
    public FrozenListBuilder add(Object element) {
        return null;
    }

    public FrozenList build() {
        return null;
    }
}
