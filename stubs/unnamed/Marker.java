// Plain stand-in for a bundled library's empty marker interface, renamed into the unnamed package (not served as a jar); it has no members.
package unnamed;

public interface Marker {
}
