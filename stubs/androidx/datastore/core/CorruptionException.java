// Plain stand-in for androidx.datastore (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.datastore.core;

public class CorruptionException extends java.io.IOException {
}
