// Plain stand-in for Google datatransport's SQLiteEventStore.Function, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface Mapper {
    Object apply(Object value);
}
