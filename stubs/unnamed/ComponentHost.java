// Plain stand-in for Firebase's component runtime, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ComponentHost {
    public ComponentCreator factory;
}
