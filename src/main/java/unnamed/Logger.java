/*
 * Declares logging calls at several levels, plus variants that attach a LogPayload, a value or
 * tag, or a Throwable, and a flush call.
 */
package unnamed;

public interface Logger {
    void debug(String message);
    void debugWithTag(Object tag, String message);
    void error(String message);
    void trace(String message);
    void flush();

    void logDetail(LogPayload detail);
    void logValue(Object value, LogPayload detail);
    void logEvent(LogPayload event);
    void logObjectDetail(Object event, LogPayload detail);
    void logWithDetail(String message, LogPayload detail);
    void logThrowable(Throwable throwable);
    void logValueWithThrowable(Object value, Throwable throwable);
}
