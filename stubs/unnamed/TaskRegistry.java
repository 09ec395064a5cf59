// Plain stand-in for Firebase's pending task registry, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class TaskRegistry {
    public Object remove(Object id) {
        return null;
    }
}
