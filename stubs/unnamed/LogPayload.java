// Plain stand-in for a bundled logger's payload type, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public interface LogPayload {
}
