// Plain stand-in for a bundled library's pending action, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PendingAction {
}
