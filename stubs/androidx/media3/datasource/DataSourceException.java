// Plain stand-in for androidx.media3's DataSourceException (not served as a jar).
package androidx.media3.datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
}
