/*
 * Static initialiser that builds a synthetic stack-trace element and resolves two canonical class
 * names, falling back to fixed names when a lookup throws.
 */
package unnamed;

public abstract class CoroutineDebugSupport {
   public static final int DEFAULT_FRAME = 0;

   static {
      Throwable trace = new Exception();
      String markerName = StackFrameMarker.class.getSimpleName();
      // Index 0 is the frame where the Exception was created, so the file name and line come from
      // this initialiser.
      StackTraceElement topFrame = trace.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(markerName), "_", topFrame.getFileName(), topFrame.getLineNumber());
      Object baseName;
      try {
         baseName = BaseContinuation.class.getCanonicalName();
      } catch (Throwable e) {
         baseName = new FailureResult(e);
      }
      // exceptionOrNull is non-null only for the FailureResult made in the catch, and that case
      // selects the literal name.
      String coroutineBase = (String) (ResultSupport.exceptionOrNull(baseName) != null
            ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
            : baseName);
      Object supportName;
      try {
         supportName = CoroutineDebugSupport.class.getCanonicalName();
      } catch (Throwable e) {
         supportName = new FailureResult(e);
      }
      String stackFrameBase = (String) (ResultSupport.exceptionOrNull(supportName) != null
            ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
            : supportName);
   }
}
