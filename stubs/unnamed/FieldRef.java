// Plain stand-in for kotlinx.serialization's SerialDescriptor as the renamer named it, renamed into the unnamed package; no member of it is named, so it has none.
package unnamed;

public interface FieldRef {
}
