// Plain stand-in for Google datatransport's TransportContext (also BidMachine's event context), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class EventContext {
    public Priority priority;

    public EventContext withPriority(Priority priority) {
        return null;
    }
}
