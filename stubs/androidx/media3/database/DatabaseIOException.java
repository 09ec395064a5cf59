// Plain stand-in for androidx.media3 (AARs, not served as jars): the I/O error of the cache database.
package androidx.media3.database;

public class DatabaseIOException extends java.io.IOException {
    public DatabaseIOException(android.database.SQLException cause) {
        super(cause);
    }
}
