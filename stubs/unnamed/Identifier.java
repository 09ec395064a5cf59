// Plain stand-in for an AutoValue identifier base of a bundled library, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public abstract class Identifier {
}
