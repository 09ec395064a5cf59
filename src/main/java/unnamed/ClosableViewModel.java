/*
 * Base for objects that hold tags and closeables, with an empty onCleared hook for subclasses.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class ClosableViewModel {
   public final HashMap bagOfTags = new HashMap();
   public final LinkedHashSet closeables = new LinkedHashSet();
   /**
    * Volatile, so a write on one thread is seen by reads on other threads.
    */
   public volatile boolean cleared = false;

   /**
    * Null and non-Closeable values are ignored, and an IOException from close is reported rather
    * than rethrown.
    */
   public static void closeQuietly(Object closeable) {
      if (closeable instanceof Closeable) {
         try {
            ((Closeable)closeable).close();
         } catch (IOException e) {
            ErrorReporter.report(e);
         }

      }
   }

   public void onCleared() {
   }
}
