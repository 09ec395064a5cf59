// Plain stand-in for BidMachine's shaded media3 ListenerSet.IterationFinishedEvent, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface IterationFinishedCallback {
    void invokeSuspend(Object listener, EventFlagsCompat flags);
}
