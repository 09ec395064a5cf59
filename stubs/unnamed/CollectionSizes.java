// Plain stand-in for kotlinx.serialization internals (obfuscated, bundled): collectionSizeOrDefault.
package unnamed;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }
}
