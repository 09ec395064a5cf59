// Plain stand-in for androidx.lifecycle's Lifecycle, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public abstract class Lifecycle {
}
