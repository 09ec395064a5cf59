// Plain stand-in for Google datatransport's TransportContext, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AdRequest2 {
    public AdRequest2 withPriority(Priority priority) {
        return null;
    }
}
