// Plain stand-in for kotlin's Continuation as the renamer named it, renamed into the unnamed package; no member of it is named, so it has none.
package unnamed;

public interface ContinuationHandle {
}
