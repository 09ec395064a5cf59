// Plain stand-in for androidx.media3's DataSource, renamed into the unnamed package (not served as a jar): the source's calls.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSource {
    void addTransferListener(TransferListener listener);

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length);

    Uri getUri();

    Map getResponseHeaders();

    void close();
}
