// Plain stand-in for Guava's Function (as gson's and TransformingList's), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface Transformer {
    Object apply(Object value);
}
