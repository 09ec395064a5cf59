// Plain stand-in for gson's JsonElement, as used by the VK SDK, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class JsonTree {
}
