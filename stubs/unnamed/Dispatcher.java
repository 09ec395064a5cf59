// Plain stand-in for androidx.media3's event listener type of an EventDispatcher, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public interface Dispatcher {
}
