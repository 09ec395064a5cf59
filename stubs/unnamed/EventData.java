// Plain stand-in for androidx.media3's MediaLoadData and Google datatransport's EventInternal (one name for both), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class EventData {
    public Object payload;

    public EventDataBuilder toBuilder() {
        return null;
    }
}
