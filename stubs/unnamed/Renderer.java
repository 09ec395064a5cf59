// Plain stand-in for a bundled library's renderer type, renamed into the unnamed package (not served as a jar), named by ScaledRenderSpec; it has no members.
package unnamed;

public interface Renderer {
}
