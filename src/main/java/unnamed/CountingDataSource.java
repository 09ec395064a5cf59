/*
 * Wraps another DataSource, forwarding each call and adding up the bytes returned by read; open
 * also tracks the uri that the upstream reports.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements DataSource {
   public final DataSource upstream;
   /**
    * Accumulates across every open of this instance, because nothing resets it.
    */
   public long bytesRead;
   public Uri uri;

   public CountingDataSource(DataSource dataSource) {
      // getClass() throws NullPointerException for a null upstream, so a null upstream is rejected
      // at construction.
      dataSource.getClass();
      this.upstream = dataSource;
      this.uri = Uri.EMPTY;
      Map map = Collections.EMPTY_MAP;
   }

   public final void addTransferListener(TransferListener transferListener) {
      transferListener.getClass();
      this.upstream.addTransferListener(transferListener);
   }

   public final long open(DataSpec dataSpec) throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, UnsupportedEncodingException, IOException {
      // Recorded before upstream.open, so the field still holds the spec's value if open throws.
      this.uri = dataSpec.a;
      Map map = Collections.EMPTY_MAP;
      DataSource upstream = this.upstream;
      long length = upstream.open(dataSpec);
      Uri uri = upstream.getUri();
      uri.getClass();
      // Replaced after open with the upstream's uri, which must be non-null.
      this.uri = uri;
      upstream.getResponseHeaders();
      return length;
   }

   public final int read(byte[] buffer, int offset, int readLength) {
      int bytesRead = this.upstream.read(buffer, offset, readLength);
      // A result of -1 marks end of input and is not counted: reads of 100, then 50, then -1 leave
      // bytesRead at 150.
      if (bytesRead != -1) {
         this.bytesRead += (long)bytesRead;
      }

      return bytesRead;
   }

   public final void close() {
      this.upstream.close();
   }

   /**
    * Reads the upstream directly instead of the uri field.
    */
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   public final Map getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }
}
