// Plain stand-in for Google datatransport's EventInternal.Builder, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class EventDataBuilder {
    public EventDataBuilder addMetadata(String name, String value) {
        return null;
    }

    public EventData build() {
        return null;
    }
}
