// Plain stand-in for a bundled library's options type, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public class Options {
}
