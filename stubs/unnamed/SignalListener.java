// Plain stand-in for a bundled library's signal listener, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface SignalListener {
    void onSignal(Signal signal);
}
