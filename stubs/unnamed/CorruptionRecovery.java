// Plain stand-in for androidx.datastore's CorruptionHandler, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface CorruptionRecovery {
    Object handleCorruption(androidx.datastore.core.CorruptionException e);
}
