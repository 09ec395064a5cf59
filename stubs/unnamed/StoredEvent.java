// Plain stand-in for Google datatransport's PersistedEvent, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class StoredEvent {
    public long id;
    public EventContext context;
    public EventData event;

    public StoredEvent(long id, EventContext context, EventData event) {
    }
}
